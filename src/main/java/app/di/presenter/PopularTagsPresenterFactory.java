package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.PopularTagModel;
import app.read.mvp.contract.ScanView;

import com.belvolor.read.mvp.presenter.PopularTagsPresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new PopularTagsPresenter and resolves all six providers again. Nothing is
 * cached in this factory.
 */
public final class PopularTagsPresenterFactory implements b<PopularTagsPresenter> {
  public final a<PopularTagModel> modelProvider;

  public final a<ScanView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Keeps the providers without calling them. Resolution is deferred until get().
   */
  public PopularTagsPresenterFactory(
      a<PopularTagModel> modelProvider,
      a<ScanView> viewProvider,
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
  public PopularTagsPresenter get() {
    // The constructor receives only the model and view. The four injected members arrive after it
    // returns, so it must not touch them.
    PopularTagsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PopularTagsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PopularTagsPresenterInjector.injectApplication(instance, applicationProvider.get());
    PopularTagsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PopularTagsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The argument order must match it.
   */
  public static PopularTagsPresenterFactory create(
      a<PopularTagModel> modelProvider,
      a<ScanView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new PopularTagsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * No injection happens here. Callers get a presenter whose four injected fields are still unset.
   */
  public static PopularTagsPresenter newInstance(PopularTagModel model, ScanView view) {
    return new PopularTagsPresenter(model, view);
  }
}
