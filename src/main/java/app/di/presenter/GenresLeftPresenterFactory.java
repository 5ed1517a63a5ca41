/*
 * Builds GenresLeftPresenter objects for Dagger from six Providers held since construction. Each
 * get() call resolves a LocalModel and a SearchResultView for the constructor. It then pushes the
 * error handler, Application, ImageLoader and AppManager into the new presenter through the static
 * setters of GenresLeftPresenterInjector. Every get() therefore yields a new presenter and calls
 * get() once on each of the six providers.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.LocalModel;
import app.read.mvp.contract.SearchResultView;

import com.belvolor.read.mvp.presenter.GenresLeftPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresLeftPresenterFactory implements Factory<GenresLeftPresenter> {
  public final Provider<LocalModel> genresModelProvider;

  public final Provider<SearchResultView> genresViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() passes it to injectAppManager, which stores it in the
   * presenter's imageLoader field.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() routes it through injectImageLoader into the presenter's
   * appManager field.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public GenresLeftPresenterFactory(
      Provider<LocalModel> genresModelProvider,
      Provider<SearchResultView> genresViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.genresModelProvider = genresModelProvider;
    this.genresViewProvider = genresViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GenresLeftPresenter get() {
    GenresLeftPresenter instance =
        newInstance(genresModelProvider.get(), genresViewProvider.get());
    // The setters write into fields of an already built instance, so they can only run after
    // newInstance returns; each of the four writes a different field, so none overwrites another.
    GenresLeftPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresLeftPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresLeftPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresLeftPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static GenresLeftPresenterFactory create(
      Provider<LocalModel> genresModelProvider,
      Provider<SearchResultView> genresViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new GenresLeftPresenterFactory(
        genresModelProvider,
        genresViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Runs just the two-argument constructor; the four member dependencies are supplied by get()
   * afterwards, so a caller using this directly must call the injector's setters itself.
   */
  public static GenresLeftPresenter newInstance(LocalModel model, SearchResultView view) {
    return new GenresLeftPresenter(model, view);
  }
}
