/*
 * Creates a CommentListPresenter on each get() call. The constructor receives a CommentListModel2
 * and a RankView from the first two providers. The other four providers are then read once each,
 * and CommentListPresenterMembersInjector's static methods write their values onto the new
 * presenter in a fixed order. Nothing is cached here, so repeated calls return separate presenter
 * objects.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.CommentListPresenter;

import app.read.mvp.contract.CommentListModel2;
import app.read.mvp.contract.RankView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterFactory implements Factory<CommentListPresenter> {
  public final Provider<CommentListModel2> modelProvider;

  public final Provider<RankView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This holds the ImageLoader, and appManagerProvider holds the AppManager. Go
   * by the type arguments.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given, without calling them or checking them for null.
   */
  public CommentListPresenterFactory(Provider<CommentListModel2> modelProvider,
      Provider<RankView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CommentListPresenter newInstance(CommentListModel2 model, RankView rootView) {
    return new CommentListPresenter(model, rootView);
  }

  /**
   * Static wrapper around the constructor with the same parameter order.
   */
  public static CommentListPresenterFactory create(Provider<CommentListModel2> modelProvider,
      Provider<RankView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommentListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public CommentListPresenter get() {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right.
    CommentListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setters run only after the constructor returns, so nothing inside the constructor
    // can see these values.
    CommentListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Writes the ImageLoader to the presenter's imageLoader field.
    CommentListPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Writes the AppManager to the presenter's appManager field.
    CommentListPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
