/*
 * Builds SearhPresenter instances for Dagger from six providers. get() passes the model and view
 * to the constructor and then assigns the error handler, application, app manager and image loader
 * fields directly. create() is a static shortcut for the constructor. Each call to get() produces
 * a separate presenter and calls each provider once.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.SearhPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.read.mvp.contract.CategoryModel;
import app.read.mvp.contract.ChapterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearhPresenter_Factory implements Factory<SearhPresenter> {
  /**
   * Accepts a provider of any CategoryModel subtype.
   */
  public final Provider<? extends CategoryModel> modelProvider;

  public final Provider<ChapterView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SearhPresenter_Factory(Provider<? extends CategoryModel> modelProvider,
      Provider<ChapterView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SearhPresenter_Factory create(Provider<? extends CategoryModel> modelProvider,
      Provider<ChapterView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearhPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SearhPresenter get() {
    // Only the model and view go through the constructor, so the other dependencies are
    // unavailable inside it.
    SearhPresenter instance = new SearhPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes reach the presenter's fields directly, so those fields must stay accessible
    // from this package.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = imageLoaderProvider.get();
    instance.mImageLoader = appManagerProvider.get();
    return instance;
  }
}
