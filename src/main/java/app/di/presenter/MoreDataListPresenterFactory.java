package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MoreDataListPresenter;

import app.read.mvp.contract.SearchModel;
import app.read.mvp.contract.SearchView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call yields a separate MoreDataListPresenter built from a SearchModel and a
 * SearchView, with four fields injected afterwards in a fixed order.
 */
public final class MoreDataListPresenterFactory implements b<MoreDataListPresenter> {
  public final a<SearchModel> modelProvider;

  public final a<SearchView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * Despite its name, this supplies the AppManager that ends up in requestManager.
   * appManagerProvider supplies the ImageLoader2 that ends up in stateHelper.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public MoreDataListPresenterFactory(a<SearchModel> modelProvider,
      a<SearchView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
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
   * This constructs without injecting, so the four injected fields are left for the caller to set.
   */
  public static MoreDataListPresenter newInstance(SearchModel model, SearchView rootView) {
    return new MoreDataListPresenter(model, rootView);
  }

  public static MoreDataListPresenterFactory create(a<SearchModel> modelProvider,
      a<SearchView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new MoreDataListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MoreDataListPresenter get() {
    // Fields are written only after the constructor returns, so the constructor cannot read them.
    MoreDataListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MoreDataListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDataListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDataListPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MoreDataListPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
