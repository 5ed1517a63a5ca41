/*
 * Keeps six providers. In get(), it resolves the PayModel2 and ShelfView first to construct the
 * presenter. It then resolves the error handler, application, image loader and app manager in that
 * order and writes each through MyWalletPresenterMembersInjector. Nothing is cached between calls,
 * and an exception from any provider ends get() with no presenter returned.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MyWalletPresenter;

import app.read.mvp.contract.PayModel2;
import app.read.mvp.contract.ShelfView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyWalletPresenter from a PayModel2 and a ShelfView on each call. Its ImageLoader goes to
 * requestManager and its AppManager to stateHelper.
 */
public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  /**
   * Called first in every get().
   */
  public final Provider<PayModel2> modelProvider;

  public final Provider<ShelfView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This carries the ImageLoader. appManagerProvider carries the AppManager.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unresolved and without null checks.
   */
  public MyWalletPresenterFactory(Provider<PayModel2> modelProvider,
      Provider<ShelfView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor call only; the four injected fields are not touched here.
   */
  public static MyWalletPresenter newInstance(PayModel2 model, ShelfView rootView) {
    return new MyWalletPresenter(model, rootView);
  }

  public static MyWalletPresenterFactory create(Provider<PayModel2> modelProvider,
      Provider<ShelfView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static wrapper with the same parameter order as the constructor.
    return new MyWalletPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyWalletPresenter get() {
    // The model is obtained before the view because arguments evaluate left to right.
    MyWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run after construction, so MyWalletPresenter's constructor cannot use these four
    // values.
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MyWalletPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
