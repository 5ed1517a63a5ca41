package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.read.mvp.contract.HistoryModel;
import app.read.mvp.contract.CategoryView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Combines a HistoryModel and a CategoryView into an UpdateRecordPagePresenter. It then fills
 * mErrorHandler, mApplication, mAppManager and mImageLoader in that order.
 */
public final class UpdateRecordPagePresenterFactory implements b<UpdateRecordPagePresenter> {
  public final a<HistoryModel> modelProvider;

  public final a<CategoryView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * This holds the AppManager despite its name. Swapping it with appManagerProvider would not
   * compile, because injectAppManager takes an AppManager.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public UpdateRecordPagePresenterFactory(a<HistoryModel> modelProvider,
      a<CategoryView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UpdateRecordPagePresenter newInstance(HistoryModel model, CategoryView rootView) {
    return new UpdateRecordPagePresenter(model, rootView);
  }

  /**
   * This only stores the six references. No get() is called on them until this factory's own get()
   * runs.
   */
  public static UpdateRecordPagePresenterFactory create(a<HistoryModel> modelProvider,
      a<CategoryView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new UpdateRecordPagePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UpdateRecordPagePresenter get() {
    // Injection follows construction, so the constructor must not depend on these four fields.
    UpdateRecordPagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdateRecordPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdateRecordPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpdateRecordPagePresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    UpdateRecordPagePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
