/*
 * Assembles a MoreDataListPresenter on each get() call from six providers. A SearchModel and a
 * SearchView feed the constructor. An RxErrorHandler, the Application, an ImageLoader and an
 * AppManager are then written on, one after another, by the static setters of
 * MoreDataListPresenterMembersInjector. Each call asks every provider once, so whether presenters
 * share a dependency depends on the providers.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MoreDataListPresenter;

import app.read.mvp.contract.SearchModel;
import app.read.mvp.contract.SearchView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDataListPresenterFactory implements Factory<MoreDataListPresenter> {
  /**
   * Supplies the SearchModel for the constructor's first argument.
   */
  public final Provider<SearchModel> modelProvider;

  /**
   * Supplies the SearchView for the constructor's second argument.
   */
  public final Provider<SearchView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This supplies the ImageLoader that ends up in requestManager.
   * appManagerProvider supplies the AppManager that ends up in stateHelper.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved, so a failing provider shows only when get() runs.
   */
  public MoreDataListPresenterFactory(Provider<SearchModel> modelProvider,
      Provider<SearchView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MoreDataListPresenter newInstance(SearchModel model, SearchView rootView) {
    return new MoreDataListPresenter(model, rootView);
  }

  /**
   * Static wrapper around the constructor with the same parameter order.
   */
  public static MoreDataListPresenterFactory create(Provider<SearchModel> modelProvider,
      Provider<SearchView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreDataListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MoreDataListPresenter get() {
    // Java evaluates arguments left to right, so the model is obtained before the view.
    MoreDataListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so these values are not yet available while the constructor
    // runs.
    MoreDataListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDataListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDataListPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    MoreDataListPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
