package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.RankModel;
import app.read.mvp.contract.DownloadListView;

import com.belvolor.read.mvp.presenter.GenresRightPresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() constructs a new GenresRightPresenter from freshly resolved providers.
 */
public final class GenresRightPresenterFactory implements b<GenresRightPresenter> {
  public final a<RankModel> modelProvider;

  public final a<DownloadListView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Only keeps the providers. Calling them is left to get().
   */
  public GenresRightPresenterFactory(
      a<RankModel> modelProvider,
      a<DownloadListView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GenresRightPresenter get() {
    // Model and view go through the constructor, and the other four are injected after it. Code in
    // the constructor must not depend on those four.
    GenresRightPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GenresRightPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresRightPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresRightPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresRightPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Keep the argument order identical.
   */
  public static GenresRightPresenterFactory create(
      a<RankModel> modelProvider,
      a<DownloadListView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new GenresRightPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Construction only. The error handler, application, app manager and image loader are not set
   * here.
   */
  public static GenresRightPresenter newInstance(RankModel model, DownloadListView view) {
    return new GenresRightPresenter(model, view);
  }
}
