/*
 * Builds SettingsPresenter instances for Dagger. Six providers are held. get() constructs the
 * presenter from the model and view and then sets the four m-prefixed dependency fields on it.
 * create() forwards to the constructor. Each get() call makes a new presenter, and every provider
 * is asked once per call.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.SettingsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.FeedbackModel2;
import app.read.mvp.contract.TabView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * The wildcard lets a provider of any FeedbackModel2 subtype be passed in.
   */
  public final Provider<? extends FeedbackModel2> modelProvider;

  public final Provider<TabView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SettingsPresenter_Factory(Provider<? extends FeedbackModel2> modelProvider,
      Provider<TabView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SettingsPresenter_Factory create(Provider<? extends FeedbackModel2> modelProvider,
      Provider<TabView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SettingsPresenter get() {
    // The model and view are needed first as constructor arguments; the assignments below can only
    // run on the finished instance.
    SettingsPresenter instance = new SettingsPresenter(modelProvider.get(), rootViewProvider.get());
    // Plain field assignment, so the fields must be visible to this package and stay unset during
    // construction.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = imageLoaderProvider.get();
    instance.mImageLoader = appManagerProvider.get();
    return instance;
  }
}
