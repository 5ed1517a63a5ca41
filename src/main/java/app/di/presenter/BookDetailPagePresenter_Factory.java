/*
 * Builds BookDetailPagePresenter instances for injection. get resolves the NovelModel and
 * NovelDetailView for the constructor, then assigns the error handler, Application, image loader
 * and app manager to public fields. All six providers are queried on every call, so each call
 * produces a distinct presenter, and no state is kept beyond the provider references.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BookDetailPagePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.NovelModel;
import app.read.mvp.contract.NovelDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPagePresenter_Factory implements Factory<BookDetailPagePresenter> {
  /**
   * The wildcard lets a provider of any NovelModel subtype be passed in.
   */
  public final Provider<? extends NovelModel> modelProvider;

  public final Provider<NovelDetailView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given; no dependency is obtained here.
   */
  public BookDetailPagePresenter_Factory(Provider<? extends NovelModel> modelProvider,
      Provider<NovelDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static equivalent of the constructor, with the same argument order.
   */
  public static BookDetailPagePresenter_Factory create(Provider<? extends NovelModel> modelProvider,
      Provider<NovelDetailView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BookDetailPagePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BookDetailPagePresenter get() {
    // The constructor receives only model and view, so it must not use the error handler,
    // Application, image loader or app manager, which are set afterwards.
    BookDetailPagePresenter instance = new BookDetailPagePresenter(modelProvider.get(), rootViewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
