/*
 * Writes the Application, ImageLoader, AppManager and RxErrorHandler onto a CommentListPresenter,
 * one public field per static method and with no checks. CommentListPresenterFactory.get() calls
 * the four in turn after the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.CommentListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterMembersInjector implements MembersInjector<CommentListPresenter> {
  public static void injectApplication(CommentListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentListPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * Takes the AppManager and writes it to the appManager field.
   */
  public static void injectImageLoader(CommentListPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(CommentListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException, so injection goes only through the static
   * setters.
   */
  @Override public void injectMembers(CommentListPresenter instance) { throw new UnsupportedOperationException(); }
}
