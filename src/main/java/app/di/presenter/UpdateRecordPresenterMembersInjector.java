package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter copies one reference into a public m-prefixed UpdateRecordPresenter field. Nothing
 * is validated, so a null goes in as is.
 */
public final class UpdateRecordPresenterMembersInjector implements b<UpdateRecordPresenter> {
  public static void injectApplication(UpdateRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(UpdateRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(UpdateRecordPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The factory assigns this field before the other three.
   */
  public static void injectErrorHandler(UpdateRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
