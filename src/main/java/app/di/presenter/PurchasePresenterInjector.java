package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PurchasePresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets PurchasePresenter fields from another package. Those fields must stay public for this to
 * compile.
 */
public final class PurchasePresenterInjector implements b<PurchasePresenter> {
  public static void injectApplication(PurchasePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(PurchasePresenter instance, g.i.a.c.e.b appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(PurchasePresenter instance, f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * Runs first in the factory, immediately after construction.
   */
  public static void injectErrorHandler(PurchasePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
