package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MePresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MePresenter receives its AppManager as requestManager and its ImageLoader2 as stateHelper. All
 * four target fields must stay public.
 */
public final class MePresenterMembersInjector implements b<MePresenter> {
  public static void injectApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter is named requestManager but it carries the AppManager.
   */
  public static void injectAppManager(MePresenter instance, AppManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectImageLoader(MePresenter instance, ImageLoader2 stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
