/*
 * Copies four dependencies onto an UpdateRecordPagePresenter through static one-line setters with
 * no null check. This class is in a different package, so the mApplication, mAppManager,
 * mImageLoader and mErrorHandler fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateRecordPagePresenterMembersInjector implements MembersInjector<UpdateRecordPagePresenter> {
  public static void injectApplication(UpdateRecordPagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the ImageLoader in mAppManager, whose declared type must accept an ImageLoader.
   */
  public static void injectAppManager(UpdateRecordPagePresenter instance, ImageLoader mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(UpdateRecordPagePresenter instance, AppManager mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(UpdateRecordPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  /**
   * Always throws UnsupportedOperationException.
   */
  @Override public void injectMembers(UpdateRecordPagePresenter instance) { throw new UnsupportedOperationException(); }
}
