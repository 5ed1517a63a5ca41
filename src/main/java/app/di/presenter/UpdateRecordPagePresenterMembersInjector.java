package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters fill the m-prefixed fields of UpdateRecordPagePresenter, one reference each, with
 * no null check. The fields must be public to be written from this package.
 */
public final class UpdateRecordPagePresenterMembersInjector implements b<UpdateRecordPagePresenter> {
  public static void injectApplication(UpdateRecordPagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(UpdateRecordPagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(UpdateRecordPagePresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The factory calls this setter first among the four.
   */
  public static void injectErrorHandler(UpdateRecordPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
