/*
 * Builds an UpdateRecordPagePresenter each time get() is called. The HistoryModel and CategoryView
 * providers are resolved and passed to the constructor through newInstance. The RxErrorHandler,
 * Application, ImageLoader and AppManager providers are then resolved, and
 * UpdateRecordPagePresenterMembersInjector assigns their values. Every provider is called once per
 * get(), and each call returns a separate presenter object.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.read.mvp.contract.HistoryModel;
import app.read.mvp.contract.CategoryView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateRecordPagePresenterFactory implements Factory<UpdateRecordPagePresenter> {
  /**
   * Gives the HistoryModel passed as the constructor's model.
   */
  public final Provider<HistoryModel> modelProvider;

  /**
   * Gives the CategoryView passed as the constructor's rootView.
   */
  public final Provider<CategoryView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This holds the ImageLoader. Swapping it with appManagerProvider would not
   * compile, because injectAppManager takes an ImageLoader.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public UpdateRecordPagePresenterFactory(Provider<HistoryModel> modelProvider,
      Provider<CategoryView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Constructs without field injection, so mApplication, mAppManager, mImageLoader and
   * mErrorHandler are left as the constructor set them.
   */
  public static UpdateRecordPagePresenter newInstance(HistoryModel model, CategoryView rootView) {
    return new UpdateRecordPagePresenter(model, rootView);
  }

  public static UpdateRecordPagePresenterFactory create(Provider<HistoryModel> modelProvider,
      Provider<CategoryView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdateRecordPagePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UpdateRecordPagePresenter get() {
    UpdateRecordPagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters follow construction, so the constructor runs before any of these four values is
    // available.
    UpdateRecordPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdateRecordPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader lands in the presenter's mAppManager field.
    UpdateRecordPagePresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // The AppManager lands in mImageLoader.
    UpdateRecordPagePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
