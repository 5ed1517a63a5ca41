/*
 * Static setters assigning the four member dependencies of a ProfilePresenter to its m-prefixed
 * fields, called by ProfilePresenterFactory.get() after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.ProfilePresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ProfilePresenterInjector implements MembersInjector<ProfilePresenter> {
  public static void injectApplication(ProfilePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's mAppManager field.
   */
  public static void injectAppManager(ProfilePresenter instance, ImageLoader appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's mImageLoader field.
   */
  public static void injectImageLoader(ProfilePresenter instance, AppManager imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  /**
   * The generic entry point throws UnsupportedOperationException, so only the static setters can
   * set these fields.
   */
  @Override public void injectMembers(ProfilePresenter instance) { throw new UnsupportedOperationException(); }
}
