package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.SplashPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter copies one reference into a public SplashPresenter field and does no null check.
 */
public final class SplashPresenterMembersInjector implements b<SplashPresenter> {
  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The AppManager lands in mImageLoader, not mAppManager. Check the declared types before
   * renaming either field.
   */
  public static void injectAppManager(SplashPresenter instance, AppManager mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * In the same way, the ImageLoader2 lands in mAppManager.
   */
  public static void injectImageLoader(SplashPresenter instance, ImageLoader2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
