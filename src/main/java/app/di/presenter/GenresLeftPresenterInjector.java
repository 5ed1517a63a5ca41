/*
 * Static setters that assign the four member dependencies of a GenresLeftPresenter straight to its
 * fields; GenresLeftPresenterFactory.get() calls all of them right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresLeftPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresLeftPresenterInjector implements MembersInjector<GenresLeftPresenter> {
  public static void injectApplication(GenresLeftPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's imageLoader field.
   */
  public static void injectAppManager(GenresLeftPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's appManager field.
   */
  public static void injectImageLoader(GenresLeftPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(GenresLeftPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * The generic entry point throws UnsupportedOperationException, so injection works only through
   * the static setters as the factory calls them.
   */
  @Override public void injectMembers(GenresLeftPresenter instance) { throw new UnsupportedOperationException(); }
}
