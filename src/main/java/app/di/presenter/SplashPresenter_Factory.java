/*
 * Builds SplashPresenter instances for Dagger from one provider per dependency. get() constructs
 * the presenter from the model and view. It then passes the presenter and each remaining
 * dependency to a static method of SplashPresenterMembersInjector, one call per field. create()
 * wraps the constructor. Every get() returns a new presenter, so any sharing of the injected
 * objects comes from the providers' scoping.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.SplashPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.BannerModel;
import app.read.mvp.contract.BannerListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Accepts a provider of any BannerModel subtype.
   */
  public final Provider<? extends BannerModel> modelProvider;

  public final Provider<BannerListView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SplashPresenter_Factory(Provider<? extends BannerModel> modelProvider,
      Provider<BannerListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SplashPresenter_Factory create(Provider<? extends BannerModel> modelProvider,
      Provider<BannerListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SplashPresenter get() {
    // The constructor receives only the model and view; the four later dependencies cannot be used
    // inside it.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection goes through SplashPresenterMembersInjector's static methods instead of field
    // writes, so the fields need not be visible here.
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
