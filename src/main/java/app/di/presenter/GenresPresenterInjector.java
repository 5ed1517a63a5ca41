/*
 * Static setters that write the four member dependencies of a GenresPresenter into its fields;
 * GenresPresenterFactory.get() calls all of them after constructing it.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresPresenterInjector implements MembersInjector<GenresPresenter> {
  public static void injectApplication(GenresPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's imageLoader field.
   */
  public static void injectAppManager(GenresPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's appManager field.
   */
  public static void injectImageLoader(GenresPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(GenresPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Throws UnsupportedOperationException, so the members can only be set through the static
   * setters above.
   */
  @Override public void injectMembers(GenresPresenter instance) { throw new UnsupportedOperationException(); }
}
