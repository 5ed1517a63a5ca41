/*
 * Assigns an Application, an ImageLoader, an AppManager and an RxErrorHandler to a built
 * MainPresenter, one static method per field and no null check. MainPresenter is in another
 * package, so its application, requestManager, stateHelper and errorHandler fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MainPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in requestManager, so that field's declared type must accept
   * ImageLoader.
   */
  public static void injectAppManager(MainPresenter instance, ImageLoader requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * The AppManager is stored in stateHelper.
   */
  public static void injectImageLoader(MainPresenter instance, AppManager stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException, which leaves the static methods as the only way
   * to inject.
   */
  @Override public void injectMembers(MainPresenter instance) { throw new UnsupportedOperationException(); }
}
