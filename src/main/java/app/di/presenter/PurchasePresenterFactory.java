/*
 * Builds PurchasePresenter objects for Dagger. Each get() resolves a PurchaseModel2 and a
 * ChapterDownloadView for the constructor. It then sets the error handler, Application,
 * ImageLoader and AppManager through PurchasePresenterInjector's static setters, which write
 * m-prefixed fields. Every call returns a new presenter and calls get() once on each of the six
 * providers.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.PurchaseModel2;
import app.read.mvp.contract.ChapterDownloadView;

import com.belvolor.read.mvp.presenter.PurchasePresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PurchasePresenterFactory implements Factory<PurchasePresenter> {
  public final Provider<PurchaseModel2> modelProvider;

  public final Provider<ChapterDownloadView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() passes it to injectAppManager, which stores it in the
   * presenter's mAppManager field.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() passes it to injectImageLoader, which stores it in the
   * presenter's mImageLoader field.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public PurchasePresenterFactory(
      Provider<PurchaseModel2> modelProvider,
      Provider<ChapterDownloadView> viewProvider,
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
  public PurchasePresenter get() {
    PurchasePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The member writes depend on the instance produced above, so they must come after it; each of
    // the four setters writes its own field.
    PurchasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PurchasePresenterInjector.injectApplication(instance, applicationProvider.get());
    PurchasePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PurchasePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Keeps the six providers without calling them, so nothing is resolved until get().
   */
  public static PurchasePresenterFactory create(
      Provider<PurchaseModel2> modelProvider,
      Provider<ChapterDownloadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PurchasePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Calls only the two-argument constructor; the error handler, Application, ImageLoader and
   * AppManager are set afterwards by get() through the injector.
   */
  public static PurchasePresenter newInstance(PurchaseModel2 model, ChapterDownloadView view) {
    return new PurchasePresenter(model, view);
  }
}
