/*
 * Static setters that each copy one value into a field of a MoreDataListPresenter, with no null
 * check and no return value. MoreDataListPresenterFactory.get() calls all four after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MoreDataListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MoreDataListPresenter stores the ImageLoader as requestManager and the AppManager as
 * stateHelper. These fields are written directly, so they must remain public.
 */
public final class MoreDataListPresenterMembersInjector implements MembersInjector<MoreDataListPresenter> {
  public static void injectApplication(MoreDataListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The method is named for the AppManager but typed for the ImageLoader, so the factory passes
   * the image loader provider's value here.
   */
  public static void injectAppManager(MoreDataListPresenter instance, ImageLoader requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectImageLoader(MoreDataListPresenter instance, AppManager stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MoreDataListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException, so injection goes only through the static
   * methods.
   */
  @Override public void injectMembers(MoreDataListPresenter instance) { throw new UnsupportedOperationException(); }
}
