/*
 * Builds LoginPresenter instances for Dagger from one Provider per dependency. Each get() first
 * asks the model and view providers for the constructor arguments, then fills the error handler,
 * application, image loader and app manager fields on the new presenter. The static create() only
 * wraps the constructor. Every get() returns a new presenter and calls each provider once, so any
 * sharing of dependencies comes from how those providers are scoped.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.LoginPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.ThirdLoginModel;
import app.read.mvp.contract.SplashView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * The wildcard lets a provider of any ThirdLoginModel subtype be passed in.
   */
  public final Provider<? extends ThirdLoginModel> modelProvider;

  public final Provider<SplashView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public LoginPresenter_Factory(Provider<? extends ThirdLoginModel> modelProvider,
      Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenter_Factory create(Provider<? extends ThirdLoginModel> modelProvider,
      Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LoginPresenter get() {
    // The model and view have to be fetched first because the constructor needs them; the
    // remaining fields can only be set once the instance exists.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // These are direct field writes, so the fields must stay visible to this package, and they are
    // unset while the LoginPresenter constructor runs.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
