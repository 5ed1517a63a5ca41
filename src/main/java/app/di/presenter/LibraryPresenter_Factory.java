/*
 * Builds LibraryPresenter objects for dependency injection. The ShelfModel and DetailView are
 * passed to the constructor, and the error handler, Application, image loader and app manager are
 * assigned to public fields afterwards. Every get call resolves all six providers again and
 * returns a new presenter, with nothing cached by the factory.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.LibraryPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.ShelfModel;
import app.read.mvp.contract.DetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  /**
   * The wildcard lets a provider of any ShelfModel subtype supply the constructor argument.
   */
  public final Provider<? extends ShelfModel> modelProvider;

  public final Provider<DetailView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; dependencies are obtained later in get.
   */
  public LibraryPresenter_Factory(Provider<? extends ShelfModel> modelProvider,
      Provider<DetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static LibraryPresenter_Factory create(Provider<? extends ShelfModel> modelProvider,
      Provider<DetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LibraryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LibraryPresenter get() {
    // While this constructor runs, the four injected fields are still unset, so presenter setup
    // must not rely on them.
    LibraryPresenter instance = new LibraryPresenter(modelProvider.get(), rootViewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
