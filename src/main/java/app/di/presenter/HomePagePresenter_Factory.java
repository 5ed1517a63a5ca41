/*
 * Supplies HomePagePresenter instances. get builds the presenter from the HomeModel and HomeView
 * providers, then fills the error handler, Application, image loader and app manager fields from
 * their own providers. The factory keeps only provider references, so each call yields a separate
 * presenter built from freshly obtained values.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.HomePagePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.HomeModel;
import app.read.mvp.contract.HomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  /**
   * Typed with a wildcard so a provider of any HomeModel subtype is accepted.
   */
  public final Provider<? extends HomeModel> modelProvider;

  public final Provider<HomeView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved at construction; each provider is stored for later get calls.
   */
  public HomePagePresenter_Factory(Provider<? extends HomeModel> modelProvider,
      Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static shortcut for the constructor with the same provider order.
   */
  public static HomePagePresenter_Factory create(Provider<? extends HomeModel> modelProvider,
      Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePagePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomePagePresenter get() {
    // Field injection follows this call, so the constructor has only model and view to work with.
    HomePagePresenter instance = new HomePagePresenter(modelProvider.get(), rootViewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
