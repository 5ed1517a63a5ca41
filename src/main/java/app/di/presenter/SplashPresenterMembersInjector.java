package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.SplashPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter copies one reference into a public SplashPresenter field and does no null check.
 */
public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader lands in mAppManager, not mImageLoader. Check the declared types before
   * renaming either field.
   */
  public static void injectAppManager(SplashPresenter instance, ImageLoader mImageLoader) {
    instance.mAppManager = mImageLoader;
  }

  /**
   * In the same way, the AppManager lands in mImageLoader.
   */
  public static void injectImageLoader(SplashPresenter instance, AppManager mAppManager) {
    instance.mImageLoader = mAppManager;
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  @Override public void injectMembers(SplashPresenter instance) { throw new UnsupportedOperationException(); }
}
