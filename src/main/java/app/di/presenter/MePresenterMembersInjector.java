package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MePresenter receives its ImageLoader as requestManager and its AppManager as stateHelper. All
 * four target fields must stay public.
 */
public final class MePresenterMembersInjector implements MembersInjector<MePresenter> {
  public static void injectApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter is named requestManager but it carries the ImageLoader.
   */
  public static void injectAppManager(MePresenter instance, ImageLoader requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectImageLoader(MePresenter instance, AppManager stateHelper) {
    instance.stateHelper = stateHelper;
  }

  public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  @Override public void injectMembers(MePresenter instance) { throw new UnsupportedOperationException(); }
}
