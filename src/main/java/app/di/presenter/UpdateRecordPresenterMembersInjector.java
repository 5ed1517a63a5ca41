/*
 * Assigns an Application, an ImageLoader, an AppManager and an RxErrorHandler to an
 * UpdateRecordPresenter, one field per static method and no null check.
 * UpdateRecordPresenterFactory.get() calls all four after construction, and the target fields must
 * be public to be reachable from this package.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateRecordPresenterMembersInjector implements MembersInjector<UpdateRecordPresenter> {
  public static void injectApplication(UpdateRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(UpdateRecordPresenter instance, ImageLoader mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Takes the AppManager and stores it in mImageLoader, whose type must accept an AppManager.
   */
  public static void injectImageLoader(UpdateRecordPresenter instance, AppManager mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(UpdateRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  /**
   * Always throws UnsupportedOperationException.
   */
  @Override public void injectMembers(UpdateRecordPresenter instance) { throw new UnsupportedOperationException(); }
}
