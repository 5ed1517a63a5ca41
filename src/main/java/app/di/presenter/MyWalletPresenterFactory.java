package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MyWalletPresenter;

import app.read.mvp.contract.PayModel2;
import app.read.mvp.contract.ShelfView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyWalletPresenter from a PayModel2 and a ShelfView on each call. Its AppManager goes to
 * appManager and its ImageLoader2 to stateHelper.
 */
public final class MyWalletPresenterFactory implements b<MyWalletPresenter> {
  public final a<PayModel2> modelProvider;

  public final a<ShelfView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * This carries the AppManager despite its name. appManagerProvider carries the ImageLoader2.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public MyWalletPresenterFactory(a<PayModel2> modelProvider,
      a<ShelfView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This skips field injection entirely, so the four fields stay as the constructor leaves them.
   */
  public static MyWalletPresenter newInstance(PayModel2 model, ShelfView rootView) {
    return new MyWalletPresenter(model, rootView);
  }

  public static MyWalletPresenterFactory create(a<PayModel2> modelProvider,
      a<ShelfView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new MyWalletPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyWalletPresenter get() {
    // The four setter calls follow construction, so injected values do not exist while the
    // constructor runs.
    MyWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MyWalletPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
