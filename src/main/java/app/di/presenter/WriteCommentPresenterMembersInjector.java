package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.WriteCommentPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes one public WriteCommentPresenter field with no null check.
 */
public final class WriteCommentPresenterMembersInjector implements MembersInjector<WriteCommentPresenter> {
  public static void injectApplication(WriteCommentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader is stored in mImageLoader, so that field's type must accept ImageLoader. Do not
   * rename it by name alone.
   */
  public static void injectAppManager(WriteCommentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * In the same way, the AppManager goes into mAppManager.
   */
  public static void injectImageLoader(WriteCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectErrorHandler(WriteCommentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  @Override public void injectMembers(WriteCommentPresenter instance) { throw new UnsupportedOperationException(); }
}
