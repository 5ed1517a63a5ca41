package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.GenresModel2;
import app.read.mvp.contract.GenresView;

import com.belvolor.read.mvp.presenter.GenresPresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new GenresPresenter per get() call. All six providers are asked again each time.
 */
public final class GenresPresenterFactory implements b<GenresPresenter> {
  public final a<GenresModel2> modelProvider;

  public final a<GenresView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Only stores the providers. No provider is called until get().
   */
  public GenresPresenterFactory(
      a<GenresModel2> modelProvider,
      a<GenresView> viewProvider,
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
  public GenresPresenter get() {
    // Model and view are constructor arguments. The other four fields are written after
    // construction, so the constructor sees them unset.
    GenresPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GenresPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these six providers in this order.
   */
  public static GenresPresenterFactory create(
      a<GenresModel2> modelProvider,
      a<GenresView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new GenresPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Builds the presenter without any of the four injected members.
   */
  public static GenresPresenter newInstance(GenresModel2 model, GenresView view) {
    return new GenresPresenter(model, view);
  }
}
