package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.LocalModel;
import app.read.mvp.contract.SearchResultView;

import com.belvolor.read.mvp.presenter.GenresLeftPresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new GenresLeftPresenter on every get(). Each dependency is pulled from its provider at
 * that moment, not cached here.
 */
public final class GenresLeftPresenterFactory implements b<GenresLeftPresenter> {
  public final a<LocalModel> genresModelProvider;

  public final a<SearchResultView> genresViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Stores the providers only. Nothing is fetched from them until get() is called.
   */
  public GenresLeftPresenterFactory(
      a<LocalModel> genresModelProvider,
      a<SearchResultView> genresViewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.genresModelProvider = genresModelProvider;
    this.genresViewProvider = genresViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GenresLeftPresenter get() {
    // Only the model and view go through the constructor. The other four are set afterwards, so
    // the presenter's constructor cannot rely on them.
    GenresLeftPresenter instance =
        newInstance(genresModelProvider.get(), genresViewProvider.get());
    GenresLeftPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresLeftPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresLeftPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresLeftPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same six providers in the same order.
   */
  public static GenresLeftPresenterFactory create(
      a<LocalModel> genresModelProvider,
      a<SearchResultView> genresViewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new GenresLeftPresenterFactory(
        genresModelProvider,
        genresViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Constructs only. The error handler, application, app manager and image loader stay unset
   * unless the injector methods run.
   */
  public static GenresLeftPresenter newInstance(LocalModel model, SearchResultView view) {
    return new GenresLeftPresenter(model, view);
  }
}
