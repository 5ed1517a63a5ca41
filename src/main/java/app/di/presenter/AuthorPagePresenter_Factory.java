/*
 * Creates AuthorPagePresenter objects for Dagger from six providers. The model and view go to the
 * constructor, and the error handler, Application, image loader and app manager are then written
 * into public fields. Each get call pulls every provider again and returns a fresh presenter, so
 * this factory shares nothing between calls.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.AuthorPagePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.BaseReadModel;
import app.read.mvp.contract.ReaderView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorPagePresenter_Factory implements Factory<AuthorPagePresenter> {
  /**
   * Declared with a wildcard so a provider of any BaseReadModel subtype can feed the constructor.
   */
  public final Provider<? extends BaseReadModel> modelProvider;

  public final Provider<ReaderView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AuthorPagePresenter_Factory(Provider<? extends BaseReadModel> modelProvider,
      Provider<ReaderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static alias for the constructor, taking the providers in the same order.
   */
  public static AuthorPagePresenter_Factory create(Provider<? extends BaseReadModel> modelProvider,
      Provider<ReaderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthorPagePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AuthorPagePresenter get() {
    // Only the model and view exist while the presenter constructor runs; the four fields below
    // are assigned after it returns.
    AuthorPagePresenter instance = new AuthorPagePresenter(modelProvider.get(), rootViewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
