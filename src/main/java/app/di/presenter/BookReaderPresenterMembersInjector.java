package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BookReaderPresenter;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static setter writes a BookReaderPresenter field directly from another package, so those
 * fields must stay public. A null argument is stored as given, with no check.
 */
public final class BookReaderPresenterMembersInjector implements b<BookReaderPresenter> {
  /**
   * The Application is stored as passed. Calling this again overwrites the earlier value.
   */
  public static void injectApplication(BookReaderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BookReaderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(BookReaderPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(BookReaderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
