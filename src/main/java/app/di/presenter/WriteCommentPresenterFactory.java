package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.WriteCommentPresenter;

import app.read.mvp.contract.ReportModel;
import app.read.mvp.contract.ExitView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new WriteCommentPresenter and re-fetches all six values. Nothing here is
 * reused between calls.
 */
public final class WriteCommentPresenterFactory implements b<WriteCommentPresenter> {
  public final a<ReportModel> modelProvider;

  public final a<ExitView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * This supplies the AppManager, which WriteCommentPresenterMembersInjector stores in
   * mImageLoader. appManagerProvider supplies the ImageLoader2.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public WriteCommentPresenterFactory(a<ReportModel> modelProvider,
      a<ExitView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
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
   * This constructs without setting mErrorHandler, mApplication, mImageLoader or mAppManager.
   */
  public static WriteCommentPresenter newInstance(ReportModel model, ExitView rootView) {
    return new WriteCommentPresenter(model, rootView);
  }

  public static WriteCommentPresenterFactory create(a<ReportModel> modelProvider,
      a<ExitView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new WriteCommentPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WriteCommentPresenter get() {
    // Constructor first, fields after, so those four values are unavailable inside the
    // constructor.
    WriteCommentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WriteCommentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WriteCommentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WriteCommentPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    WriteCommentPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
