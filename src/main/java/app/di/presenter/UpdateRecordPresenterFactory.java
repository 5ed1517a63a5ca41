/*
 * Produces an UpdateRecordPresenter on each get() call. The constructor gets a CommentModel and a
 * LoginView from the first two providers. The other four providers are then read and passed to
 * UpdateRecordPresenterMembersInjector, whose static setters write the values onto the new
 * presenter. A provider that throws stops get() before anything is returned.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;

import app.read.mvp.contract.CommentModel;
import app.read.mvp.contract.LoginView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateRecordPresenterFactory implements Factory<UpdateRecordPresenter> {
  /**
   * Resolved before the view provider on each get().
   */
  public final Provider<CommentModel> modelProvider;

  public final Provider<LoginView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This holds the ImageLoader, not an AppManager. Its partner appManagerProvider holds the
   * AppManager.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as passed, without calling them or checking for null.
   */
  public UpdateRecordPresenterFactory(Provider<CommentModel> modelProvider,
      Provider<LoginView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Plain constructor call; nothing is injected here.
   */
  public static UpdateRecordPresenter newInstance(CommentModel model, LoginView rootView) {
    return new UpdateRecordPresenter(model, rootView);
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static UpdateRecordPresenterFactory create(Provider<CommentModel> modelProvider,
      Provider<LoginView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdateRecordPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UpdateRecordPresenter get() {
    UpdateRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // All four setters run after the constructor, so the presenter cannot use these values while
    // it is being constructed.
    UpdateRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdateRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Stores the ImageLoader in mAppManager.
    UpdateRecordPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // Stores the AppManager in mImageLoader.
    UpdateRecordPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
