/*
 * Builds GenresRightPresenter objects for Dagger from six Providers. Each get() resolves a
 * RankModel and a DownloadListView for the constructor. It then fills in the error handler,
 * Application, ImageLoader and AppManager through GenresRightPresenterInjector's static setters.
 * Nothing is cached, so every call returns a new presenter and calls get() once on each provider.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.RankModel;
import app.read.mvp.contract.DownloadListView;

import com.belvolor.read.mvp.presenter.GenresRightPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresRightPresenterFactory implements Factory<GenresRightPresenter> {
  public final Provider<RankModel> modelProvider;

  public final Provider<DownloadListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() passes it to injectAppManager, which stores it in the
   * presenter's imageLoader field.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() passes it to injectImageLoader, which stores it in the
   * presenter's appManager field.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public GenresRightPresenterFactory(
      Provider<RankModel> modelProvider,
      Provider<DownloadListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GenresRightPresenter get() {
    GenresRightPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These writes need an existing instance, hence they come after newInstance; each setter
    // targets its own field, so reordering them would not change the outcome.
    GenresRightPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresRightPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresRightPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresRightPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static GenresRightPresenterFactory create(
      Provider<RankModel> modelProvider,
      Provider<DownloadListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new GenresRightPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Invokes just the two-argument constructor; the four member fields are left for get(), or for a
   * caller using the injector's setters, to fill.
   */
  public static GenresRightPresenter newInstance(RankModel model, DownloadListView view) {
    return new GenresRightPresenter(model, view);
  }
}
