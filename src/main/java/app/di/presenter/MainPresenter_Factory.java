/*
 * Builds MainPresenter instances for Dagger from six providers. get() builds the presenter from
 * the model and view, then hands it, together with the other four dependencies, to the static
 * methods of MainPresenterMembersInjector, one call per field. create() only wraps the
 * constructor. Each get() returns a new presenter and calls every provider once, so sharing
 * between presenters depends only on the providers' own scoping.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MainPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.UserModel;
import app.read.mvp.contract.BannerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Accepts a provider of any UserModel subtype.
   */
  public final Provider<? extends UserModel> modelProvider;

  public final Provider<BannerView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(Provider<? extends UserModel> modelProvider,
      Provider<BannerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MainPresenter_Factory create(Provider<? extends UserModel> modelProvider,
      Provider<BannerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // The constructor takes only the model and view, so the other dependencies cannot be used from
    // inside it.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection goes through MainPresenterMembersInjector rather than direct field writes,
    // so the presenter's fields need not be visible to this class.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
