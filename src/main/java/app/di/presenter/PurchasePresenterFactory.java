package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.PurchaseModel2;
import app.read.mvp.contract.ChapterDownloadView;

import com.belvolor.read.mvp.presenter.PurchasePresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() produces a new PurchasePresenter and resolves all six providers again.
 */
public final class PurchasePresenterFactory implements b<PurchasePresenter> {
  public final a<PurchaseModel2> modelProvider;

  public final a<ChapterDownloadView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Providers are stored unresolved. Values are obtained only inside get().
   */
  public PurchasePresenterFactory(
      a<PurchaseModel2> modelProvider,
      a<ChapterDownloadView> viewProvider,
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
  public PurchasePresenter get() {
    // Only model and view reach the constructor. The four remaining members are assigned after it
    // returns, so it cannot use them.
    PurchasePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PurchasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PurchasePresenterInjector.injectApplication(instance, applicationProvider.get());
    PurchasePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PurchasePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with identical argument order.
   */
  public static PurchasePresenterFactory create(
      a<PurchaseModel2> modelProvider,
      a<ChapterDownloadView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new PurchasePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Builds without injection, so the four injected fields remain unset.
   */
  public static PurchasePresenter newInstance(PurchaseModel2 model, ChapterDownloadView view) {
    return new PurchasePresenter(model, view);
  }
}
