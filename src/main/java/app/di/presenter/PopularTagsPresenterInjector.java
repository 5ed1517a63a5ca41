/*
 * Static setters that write the four member dependencies of a PopularTagsPresenter into its
 * m-prefixed fields; PopularTagsPresenterFactory.get() calls them after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PopularTagsPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PopularTagsPresenterInjector implements MembersInjector<PopularTagsPresenter> {
  public static void injectApplication(PopularTagsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's mAppManager field, the field
   * PopularTagsPresenterFactory fills from appManagerProvider.
   */
  public static void injectAppManager(PopularTagsPresenter instance, ImageLoader appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's mImageLoader field.
   */
  public static void injectImageLoader(PopularTagsPresenter instance, AppManager imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(PopularTagsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  /**
   * Throws UnsupportedOperationException, leaving the static setters as the only way to set these
   * members.
   */
  @Override public void injectMembers(PopularTagsPresenter instance) { throw new UnsupportedOperationException(); }
}
