/*
 * Produces a new BrowsingHistoryPresenter on every get() call from six stored providers.
 * Construction and injection are separate steps: newInstance passes the model and view to the
 * constructor, then the error handler, application, image loader and app manager are each fetched
 * once and written by the static setters of BrowsingHistoryPresenterMembersInjector. Whether two
 * presenters share a dependency depends on what the providers return, not on this class.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;

import app.read.mvp.contract.RechargeModel;
import app.read.mvp.contract.ReadSettingsView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowsingHistoryPresenterFactory implements Factory<BrowsingHistoryPresenter> {
  /**
   * Supplies the first constructor argument of the presenter, fetched again on each get().
   */
  public final Provider<RechargeModel> modelProvider;

  public final Provider<ReadSettingsView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This field holds the ImageLoader and feeds injectAppManager, while
   * appManagerProvider feeds injectImageLoader. The types keep this pairing correct.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a failing provider first shows up in
   * get().
   */
  public BrowsingHistoryPresenterFactory(Provider<RechargeModel> modelProvider,
      Provider<ReadSettingsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Plain construction with no field injection, for callers that set the four injected fields
   * themselves.
   */
  public static BrowsingHistoryPresenter newInstance(RechargeModel model, ReadSettingsView rootView) {
    return new BrowsingHistoryPresenter(model, rootView);
  }

  public static BrowsingHistoryPresenterFactory create(Provider<RechargeModel> modelProvider,
      Provider<ReadSettingsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BrowsingHistoryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BrowsingHistoryPresenter get() {
    // Java evaluates arguments left to right, so the model provider runs before the view provider;
    // if either throws, get() builds nothing.
    BrowsingHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection comes after construction, so the presenter's constructor cannot rely on any of
    // these four fields.
    BrowsingHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
