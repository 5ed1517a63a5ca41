package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresRightPresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns GenresRightPresenter fields from another package, which requires those fields to stay
 * public.
 */
public final class GenresRightPresenterInjector implements b<GenresRightPresenter> {
  public static void injectApplication(GenresRightPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GenresRightPresenter instance, g.i.a.c.e.b appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(GenresRightPresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * The factory calls this first, before the application, app manager and image loader are set.
   */
  public static void injectErrorHandler(GenresRightPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
