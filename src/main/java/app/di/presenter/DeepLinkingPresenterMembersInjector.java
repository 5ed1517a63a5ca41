/*
 * Four static setters, each assigning one dependency to a field of a DeepLinkingPresenter with no
 * null check; DeepLinkingPresenterFactory.get() calls them after building the presenter. The
 * presenter sits in another package, so the fields must stay public.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeepLinkingPresenterMembersInjector implements MembersInjector<DeepLinkingPresenter> {
  public static void injectApplication(DeepLinkingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Receives the ImageLoader and assigns it to imageLoader.
   */
  public static void injectAppManager(DeepLinkingPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(DeepLinkingPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(DeepLinkingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  /**
   * Always throws UnsupportedOperationException.
   */
  @Override public void injectMembers(DeepLinkingPresenter instance) { throw new UnsupportedOperationException(); }
}
