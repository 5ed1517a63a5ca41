package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters assign public DeepLinkingPresenter fields from another package. Null is stored
 * without a check, and later calls overwrite earlier ones.
 */
public final class DeepLinkingPresenterMembersInjector implements b<DeepLinkingPresenter> {
  public static void injectApplication(DeepLinkingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DeepLinkingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(DeepLinkingPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The factory calls this ahead of the other three setters.
   */
  public static void injectErrorHandler(DeepLinkingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
