package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.BookUploadModel;
import app.read.mvp.contract.TimerView;

import com.belvolor.read.mvp.presenter.ProfilePresenter;

import g.i.a.d.f_2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() yields a new ProfilePresenter, with every provider queried again at that point.
 */
public final class ProfilePresenterFactory implements b<ProfilePresenter> {
  public final a<BookUploadModel> modelProvider;

  public final a<TimerView> viewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  public final a<g.i.a.c.e.b> appManagerProvider;

  public final a<f_2> imageLoaderProvider;

  /**
   * Providers are kept, not called. Their values are first read in get().
   */
  public ProfilePresenterFactory(
      a<BookUploadModel> modelProvider,
      a<TimerView> viewProvider,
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
  public ProfilePresenter get() {
    // The constructor takes only model and view. The error handler and the rest are assigned
    // afterwards, so they are unset while it runs.
    ProfilePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ProfilePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenterInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ProfilePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same arguments in the same order.
   */
  public static ProfilePresenterFactory create(
      a<BookUploadModel> modelProvider,
      a<TimerView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<g.i.a.c.e.b> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new ProfilePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  /**
   * Returns a presenter with the four injected fields still unset.
   */
  public static ProfilePresenter newInstance(BookUploadModel model, TimerView view) {
    return new ProfilePresenter(model, view);
  }
}
