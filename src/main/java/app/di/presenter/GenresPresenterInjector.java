package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresPresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets GenresPresenter fields directly from another package, so those fields must stay public.
 */
public final class GenresPresenterInjector implements b<GenresPresenter> {
  public static void injectApplication(GenresPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GenresPresenter instance, g.i.a.c.e.b appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(GenresPresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * The factory calls this before the other three injectors, right after construction.
   */
  public static void injectErrorHandler(GenresPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
