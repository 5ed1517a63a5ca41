/*
 * Builds ProfilePresenter objects for Dagger. Each get() resolves a BookUploadModel and a
 * TimerView for the constructor. It then sets the error handler, Application, ImageLoader and
 * AppManager through ProfilePresenterInjector's static setters, which write m-prefixed fields. A
 * new presenter is returned on every call, and each of the six providers is called once per call.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.BookUploadModel;
import app.read.mvp.contract.TimerView;

import com.belvolor.read.mvp.presenter.ProfilePresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  public final Provider<BookUploadModel> modelProvider;

  public final Provider<TimerView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get() sends it through injectAppManager into the presenter's
   * mAppManager field.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager; get() sends it through injectImageLoader into the presenter's
   * mImageLoader field.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public ProfilePresenterFactory(
      Provider<BookUploadModel> modelProvider,
      Provider<TimerView> viewProvider,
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
  public ProfilePresenter get() {
    ProfilePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters need the constructed object, so they follow newInstance; because each writes a
    // distinct field, their relative order does not matter.
    ProfilePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenterInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ProfilePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; resolution is deferred to each get() call.
   */
  public static ProfilePresenterFactory create(
      Provider<BookUploadModel> modelProvider,
      Provider<TimerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ProfilePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Uses just the two-argument constructor; a presenter made here lacks the four members until the
   * injector's setters run, as they do in get().
   */
  public static ProfilePresenter newInstance(BookUploadModel model, TimerView view) {
    return new ProfilePresenter(model, view);
  }
}
