package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;

import app.read.mvp.contract.RechargeModel;
import app.read.mvp.contract.ReadSettingsView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a new BrowsingHistoryPresenter. The constructor receives the model and
 * view, then four fields are written through BrowsingHistoryPresenterMembersInjector.
 */
public final class BrowsingHistoryPresenterFactory implements b<BrowsingHistoryPresenter> {
  public final a<RechargeModel> modelProvider;

  public final a<ReadSettingsView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * Despite its name, this field holds the AppManager and feeds injectAppManager, while
   * appManagerProvider feeds injectImageLoader. The types keep this pairing correct.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public BrowsingHistoryPresenterFactory(a<RechargeModel> modelProvider,
      a<ReadSettingsView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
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
   * This only constructs the presenter. None of the four injected fields is set, so a caller using
   * it alone must assign them.
   */
  public static BrowsingHistoryPresenter newInstance(RechargeModel model, ReadSettingsView rootView) {
    return new BrowsingHistoryPresenter(model, rootView);
  }

  public static BrowsingHistoryPresenterFactory create(a<RechargeModel> modelProvider,
      a<ReadSettingsView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new BrowsingHistoryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BrowsingHistoryPresenter get() {
    // The constructor runs before any of the field writes below, so it cannot use those values.
    BrowsingHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    BrowsingHistoryPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
