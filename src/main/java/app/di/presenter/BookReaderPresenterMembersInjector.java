/*
 * Sets four dependencies on an already built BookReaderPresenter through static methods, each a
 * single field write with no null check. The presenter lives in another package, so its
 * application, imageLoader, appManager and errorHandler fields must be public.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BookReaderPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookReaderPresenterMembersInjector implements MembersInjector<BookReaderPresenter> {
  public static void injectApplication(BookReaderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BookReaderPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(BookReaderPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(BookReaderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException, so fields can be set only by calling the four
   * static methods one at a time.
   */
  @Override public void injectMembers(BookReaderPresenter instance) { throw new UnsupportedOperationException(); }
}
