/*
 * Creates BookReaderPresenter objects for Dagger. The ReaderModel and ChapterListView are passed
 * to the constructor, and the other four dependencies are handed over through static
 * BookReaderPresenterMembersInjector calls instead of direct field writes. Every get call queries
 * all six providers again and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BookReaderPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.ReaderModel;
import app.read.mvp.contract.ChapterListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookReaderPresenter_Factory implements Factory<BookReaderPresenter> {
  /**
   * The wildcard accepts a provider of any ReaderModel subtype for the constructor argument.
   */
  public final Provider<? extends ReaderModel> modelProvider;

  public final Provider<ChapterListView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; they are resolved lazily inside get.
   */
  public BookReaderPresenter_Factory(Provider<? extends ReaderModel> modelProvider,
      Provider<ChapterListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static creation entry point that forwards to the constructor unchanged.
   */
  public static BookReaderPresenter_Factory create(Provider<? extends ReaderModel> modelProvider,
      Provider<ChapterListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BookReaderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BookReaderPresenter get() {
    // The constructor sees only the model and view; the injector calls that follow run after it
    // returns, so it must not depend on the error handler, Application, image loader or app
    // manager.
    BookReaderPresenter instance = new BookReaderPresenter(modelProvider.get(), rootViewProvider.get());
    BookReaderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BookReaderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BookReaderPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    BookReaderPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
