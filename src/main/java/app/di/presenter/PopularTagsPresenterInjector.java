package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PopularTagsPresenter;

import g.i.a.d.f_2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns PopularTagsPresenter fields from another package. Those fields must remain public or
 * this class stops compiling.
 */
public final class PopularTagsPresenterInjector implements b<PopularTagsPresenter> {
  public static void injectApplication(PopularTagsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(PopularTagsPresenter instance, g.i.a.c.e.b appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(PopularTagsPresenter instance, f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * The factory runs this first, immediately after constructing the presenter.
   */
  public static void injectErrorHandler(PopularTagsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
