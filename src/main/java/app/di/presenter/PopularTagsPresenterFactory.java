/*
 * Builds PopularTagsPresenter objects for Dagger. Each get() resolves a PopularTagModel and a
 * ScanView for the constructor. It then sets the error handler, Application, ImageLoader and
 * AppManager through PopularTagsPresenterInjector, whose setters write the presenter's m-prefixed
 * fields. Each call creates a new presenter and calls get() once on all six providers.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.PopularTagModel;
import app.read.mvp.contract.ScanView;

import com.belvolor.read.mvp.presenter.PopularTagsPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PopularTagsPresenterFactory implements Factory<PopularTagsPresenter> {
  public final Provider<PopularTagModel> modelProvider;

  public final Provider<ScanView> viewProvider;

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

  public PopularTagsPresenterFactory(
      Provider<PopularTagModel> modelProvider,
      Provider<ScanView> viewProvider,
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
  public PopularTagsPresenter get() {
    PopularTagsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor has produced the instance; the four setters
    // write separate fields, so none overwrites another.
    PopularTagsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PopularTagsPresenterInjector.injectApplication(instance, applicationProvider.get());
    PopularTagsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PopularTagsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without resolving them; each get() resolves them anew.
   */
  public static PopularTagsPresenterFactory create(
      Provider<PopularTagModel> modelProvider,
      Provider<ScanView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PopularTagsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Runs only the two-argument constructor; the four member fields still have to be assigned, as
   * get() does through the injector.
   */
  public static PopularTagsPresenter newInstance(PopularTagModel model, ScanView view) {
    return new PopularTagsPresenter(model, view);
  }
}
