package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.ProfilePresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ProfilePresenter fields across packages. Making any of them non-public breaks compilation
 * here.
 */
public final class ProfilePresenterInjector implements b<ProfilePresenter> {
  public static void injectApplication(ProfilePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(ProfilePresenter instance, g.i.a.c.e.b appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(ProfilePresenter instance, f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * Runs first in the factory, straight after the presenter is constructed.
   */
  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
