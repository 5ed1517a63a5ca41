/*
 * Builds PurchaseResultPresenter instances for Dagger. The factory keeps a provider for the model,
 * the view and four shared dependencies. get() constructs the presenter from the model and view
 * and then writes the four m-prefixed fields directly. create() just forwards to the constructor.
 * A new presenter comes from every get(), with each provider asked once per call.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PurchaseResultPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.SplashModel2;
import app.read.mvp.contract.ReadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseResultPresenter_Factory implements Factory<PurchaseResultPresenter> {
  /**
   * The wildcard lets a provider of any SplashModel2 subtype be passed in.
   */
  public final Provider<? extends SplashModel2> modelProvider;

  public final Provider<ReadingView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PurchaseResultPresenter_Factory(Provider<? extends SplashModel2> modelProvider,
      Provider<ReadingView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PurchaseResultPresenter_Factory create(Provider<? extends SplashModel2> modelProvider,
      Provider<ReadingView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseResultPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PurchaseResultPresenter get() {
    // Model and view are fetched first because they are the constructor arguments; the field
    // writes below can only follow.
    PurchaseResultPresenter instance = new PurchaseResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct writes need these fields to be accessible from this package, and they are unset while
    // the constructor runs.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = imageLoaderProvider.get();
    instance.mImageLoader = appManagerProvider.get();
    return instance;
  }
}
