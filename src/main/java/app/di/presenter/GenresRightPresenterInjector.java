/*
 * Static setters assigning the four member dependencies of a GenresRightPresenter directly to its
 * fields; GenresRightPresenterFactory.get() calls each once after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.GenresRightPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GenresRightPresenterInjector implements MembersInjector<GenresRightPresenter> {
  public static void injectApplication(GenresRightPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's imageLoader field.
   */
  public static void injectAppManager(GenresRightPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's appManager field.
   */
  public static void injectImageLoader(GenresRightPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(GenresRightPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * The generic entry point throws UnsupportedOperationException; members are set only through the
   * static setters as the factory calls them.
   */
  @Override public void injectMembers(GenresRightPresenter instance) { throw new UnsupportedOperationException(); }
}
