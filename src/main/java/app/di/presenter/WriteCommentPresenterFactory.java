/*
 * Creates a fresh WriteCommentPresenter on each get() call. It resolves the ReportModel and
 * ExitView first and constructs the presenter with them through newInstance. It then resolves the
 * error handler, application, image loader and app manager and assigns each through a static
 * setter of WriteCommentPresenterMembersInjector. Each get() calls every one of its six providers
 * once.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.WriteCommentPresenter;

import app.read.mvp.contract.ReportModel;
import app.read.mvp.contract.ExitView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WriteCommentPresenterFactory implements Factory<WriteCommentPresenter> {
  /**
   * Source of the ReportModel, the constructor's first argument.
   */
  public final Provider<ReportModel> modelProvider;

  /**
   * Source of the ExitView, the constructor's second argument.
   */
  public final Provider<ExitView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This supplies the ImageLoader, which WriteCommentPresenterMembersInjector stores in
   * mImageLoader. appManagerProvider supplies the AppManager.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so a provider failure first shows when get() runs.
   */
  public WriteCommentPresenterFactory(Provider<ReportModel> modelProvider,
      Provider<ExitView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Builds the presenter without writing any of the four injected fields.
   */
  public static WriteCommentPresenter newInstance(ReportModel model, ExitView rootView) {
    return new WriteCommentPresenter(model, rootView);
  }

  public static WriteCommentPresenterFactory create(Provider<ReportModel> modelProvider,
      Provider<ExitView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WriteCommentPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WriteCommentPresenter get() {
    // The model is fetched before the view because arguments evaluate left to right.
    WriteCommentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens after construction, so the constructor cannot depend on these fields.
    WriteCommentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WriteCommentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WriteCommentPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // The AppManager goes to the presenter's mAppManager field.
    WriteCommentPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
