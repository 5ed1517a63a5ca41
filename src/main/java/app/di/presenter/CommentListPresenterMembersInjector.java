package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.CommentListPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes to public CommentListPresenter fields from this package. A repeated call replaces the
 * prior value, and null is accepted.
 */
public final class CommentListPresenterMembersInjector implements b<CommentListPresenter> {
  public static void injectApplication(CommentListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(CommentListPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The factory runs this setter before the other three.
   */
  public static void injectErrorHandler(CommentListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
