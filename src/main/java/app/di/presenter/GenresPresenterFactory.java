/*
 * Builds GenresPresenter objects for Dagger. Each get() resolves a GenresModel2 and a GenresView
 * for the constructor. It then sets the error handler, Application, ImageLoader and AppManager on
 * the new presenter through GenresPresenterInjector's static setters. No instance is kept, so each
 * call returns a fresh presenter and calls get() once on every provider.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.GenresModel2;
import app.read.mvp.contract.GenresView;

import com.belvolor.read.mvp.presenter.GenresPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresPresenterFactory implements Factory<GenresPresenter> {
  public final Provider<GenresModel2> modelProvider;

  public final Provider<GenresView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() hands it to injectAppManager, which writes the presenter's
   * imageLoader field.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() hands it to injectImageLoader, which writes the presenter's
   * appManager field.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public GenresPresenterFactory(
      Provider<GenresModel2> modelProvider,
      Provider<GenresView> viewProvider,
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
  public GenresPresenter get() {
    GenresPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection must follow construction because the setters assign fields of the finished object;
    // the four target fields are distinct, so their order has no effect on the result.
    GenresPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenresPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenresPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GenresPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; resolution happens per get() call.
   */
  public static GenresPresenterFactory create(
      Provider<GenresModel2> modelProvider,
      Provider<GenresView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new GenresPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Calls only the two-argument constructor; code that builds a presenter here must set the four
   * member fields itself through GenresPresenterInjector.
   */
  public static GenresPresenter newInstance(GenresModel2 model, GenresView view) {
    return new GenresPresenter(model, view);
  }
}
