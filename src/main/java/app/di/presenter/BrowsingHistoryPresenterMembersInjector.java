/*
 * Static setters that each copy one value into a field of a BrowsingHistoryPresenter, with no null
 * check; BrowsingHistoryPresenterFactory.get() calls all four right after construction. The
 * presenter is in another package, so these fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowsingHistoryPresenterMembersInjector implements MembersInjector<BrowsingHistoryPresenter> {
  public static void injectApplication(BrowsingHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes the ImageLoader and writes it to the imageLoader field.
   */
  public static void injectAppManager(BrowsingHistoryPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(BrowsingHistoryPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(BrowsingHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException, so injection goes only through the static
   * setters.
   */
  @Override public void injectMembers(BrowsingHistoryPresenter instance) { throw new UnsupportedOperationException(); }
}
