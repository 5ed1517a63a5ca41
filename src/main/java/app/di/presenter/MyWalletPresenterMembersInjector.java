package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MyWalletPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The ImageLoader2 goes to stateHelper, while AppManager and Application go to same-named fields.
 * All four fields must stay public.
 */
public final class MyWalletPresenterMembersInjector implements b<MyWalletPresenter> {
  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyWalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter is named stateHelper but carries the ImageLoader2.
   */
  public static void injectImageLoader(MyWalletPresenter instance, ImageLoader2 stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MyWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
