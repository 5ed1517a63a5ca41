package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MyWalletPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The AppManager goes to stateHelper and the ImageLoader to requestManager.
 * All four fields must stay public.
 */
public final class MyWalletPresenterMembersInjector implements MembersInjector<MyWalletPresenter> {
  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyWalletPresenter instance, ImageLoader appManager) {
    instance.requestManager = appManager;
  }

  /**
   * The parameter is named stateHelper but carries the AppManager.
   */
  public static void injectImageLoader(MyWalletPresenter instance, AppManager stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MyWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  @Override public void injectMembers(MyWalletPresenter instance) { throw new UnsupportedOperationException(); }
}
