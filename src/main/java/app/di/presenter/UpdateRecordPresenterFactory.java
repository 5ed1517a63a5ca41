package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;

import app.read.mvp.contract.CommentModel;
import app.read.mvp.contract.LoginView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an UpdateRecordPresenter from a CommentModel and a LoginView, then writes mErrorHandler,
 * mApplication, mAppManager and mImageLoader.
 */
public final class UpdateRecordPresenterFactory implements b<UpdateRecordPresenter> {
  public final a<CommentModel> modelProvider;

  public final a<LoginView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * This holds the AppManager, not an ImageLoader2. Its partner appManagerProvider holds the
   * ImageLoader2.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public UpdateRecordPresenterFactory(a<CommentModel> modelProvider,
      a<LoginView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UpdateRecordPresenter newInstance(CommentModel model, LoginView rootView) {
    return new UpdateRecordPresenter(model, rootView);
  }

  /**
   * This just wraps the constructor. Holding the references triggers no get() call.
   */
  public static UpdateRecordPresenterFactory create(a<CommentModel> modelProvider,
      a<LoginView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new UpdateRecordPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UpdateRecordPresenter get() {
    // A new presenter is made on every call, and every held object's get() runs again. The
    // constructor precedes all four field writes.
    UpdateRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdateRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdateRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpdateRecordPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    UpdateRecordPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
