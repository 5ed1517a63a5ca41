/*
 * Builds a new MePresenter each time get() is called. get() first resolves the ProfileModel2 and
 * UserInfoView providers and passes them to the constructor through newInstance. It then resolves
 * the remaining four providers and hands each value to a static setter of
 * MePresenterMembersInjector. An exception from any provider stops get() before a presenter is
 * returned.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MePresenter;

import app.read.mvp.contract.ProfileModel2;
import app.read.mvp.contract.UserInfoView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
  /**
   * Resolved first in get(), before the view provider.
   */
  public final Provider<ProfileModel2> modelProvider;

  public final Provider<UserInfoView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This field supplies the ImageLoader, and appManagerProvider supplies the
   * AppManager.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the six providers; none is called until get().
   */
  public MePresenterFactory(Provider<ProfileModel2> modelProvider,
      Provider<UserInfoView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructs only; get() writes the four injected fields, not this method.
   */
  public static MePresenter newInstance(ProfileModel2 model, UserInfoView rootView) {
    return new MePresenter(model, rootView);
  }

  public static MePresenterFactory create(Provider<ProfileModel2> modelProvider,
      Provider<UserInfoView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MePresenter get() {
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run after the constructor returns, so MePresenter's constructor cannot read
    // these values.
    MePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader ends up in MePresenter's requestManager field.
    MePresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // The AppManager ends up in MePresenter's stateHelper field.
    MePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
