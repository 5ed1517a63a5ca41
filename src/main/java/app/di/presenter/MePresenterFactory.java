package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MePresenter;

import app.read.mvp.contract.ProfileModel2;
import app.read.mvp.contract.UserInfoView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a new MePresenter and calls get() again on all six held objects. Nothing
 * is cached here.
 */
public final class MePresenterFactory implements b<MePresenter> {
  public final a<ProfileModel2> modelProvider;

  public final a<UserInfoView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * Despite its name, this field supplies the AppManager, and appManagerProvider supplies the
   * ImageLoader2.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public MePresenterFactory(a<ProfileModel2> modelProvider,
      a<UserInfoView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This method sets none of errorHandler, application, requestManager or stateHelper.
   */
  public static MePresenter newInstance(ProfileModel2 model, UserInfoView rootView) {
    return new MePresenter(model, rootView);
  }

  public static MePresenterFactory create(a<ProfileModel2> modelProvider,
      a<UserInfoView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new MePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MePresenter get() {
    // Construction comes first and the four fields are assigned only afterwards, so the
    // constructor sees none of them.
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MePresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
