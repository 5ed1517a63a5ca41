/*
 * Static setters that assign the four member dependencies of a PurchasePresenter to its m-prefixed
 * fields; PurchasePresenterFactory.get() calls each once after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PurchasePresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PurchasePresenterInjector implements MembersInjector<PurchasePresenter> {
  public static void injectApplication(PurchasePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's mAppManager field.
   */
  public static void injectAppManager(PurchasePresenter instance, ImageLoader appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's mImageLoader field.
   */
  public static void injectImageLoader(PurchasePresenter instance, AppManager imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(PurchasePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  /**
   * Throws UnsupportedOperationException, so injection happens only through the static setters
   * above.
   */
  @Override public void injectMembers(PurchasePresenter instance) { throw new UnsupportedOperationException(); }
}
