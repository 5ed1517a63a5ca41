package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.CommentListPresenter;

import app.read.mvp.contract.CommentListModel2;
import app.read.mvp.contract.RankView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six references are stored without null checks. A null one fails with NullPointerException
 * only when get() dereferences it, not at create().
 */
public final class CommentListPresenterFactory implements b<CommentListPresenter> {
  public final a<CommentListModel2> modelProvider;

  public final a<RankView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * Despite its name, this holds the AppManager, and appManagerProvider holds the ImageLoader2. Go
   * by the type arguments.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public CommentListPresenterFactory(a<CommentListModel2> modelProvider,
      a<RankView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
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
   * This bypasses injection, so errorHandler, application, appManager and imageLoader are left
   * untouched.
   */
  public static CommentListPresenter newInstance(CommentListModel2 model, RankView rootView) {
    return new CommentListPresenter(model, rootView);
  }

  public static CommentListPresenterFactory create(a<CommentListModel2> modelProvider,
      a<RankView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new CommentListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public CommentListPresenter get() {
    // The presenter is fully constructed before the four setter calls, so those values are
    // unavailable during construction.
    CommentListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CommentListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommentListPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    CommentListPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
