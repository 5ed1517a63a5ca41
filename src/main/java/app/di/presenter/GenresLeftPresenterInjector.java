package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresLeftPresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes GenresLeftPresenter fields from another package. Those fields must stay public for these
 * assignments to compile.
 */
public final class GenresLeftPresenterInjector implements b<GenresLeftPresenter> {
  public static void injectApplication(GenresLeftPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GenresLeftPresenter instance, g.i.a.c.e.b appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(GenresLeftPresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * The factory calls this first, right after construction and before the other three.
   */
  public static void injectErrorHandler(GenresLeftPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
