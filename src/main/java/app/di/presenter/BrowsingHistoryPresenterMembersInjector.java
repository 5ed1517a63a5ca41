package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters write public BrowsingHistoryPresenter fields across packages. Any value, including
 * null, is stored unchanged.
 */
public final class BrowsingHistoryPresenterMembersInjector implements b<BrowsingHistoryPresenter> {
  public static void injectApplication(BrowsingHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BrowsingHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(BrowsingHistoryPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * BrowsingHistoryPresenterFactory calls this first among the four setters, before the
   * Application is assigned.
   */
  public static void injectErrorHandler(BrowsingHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
