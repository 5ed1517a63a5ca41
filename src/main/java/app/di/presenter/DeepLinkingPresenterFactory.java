package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;

import app.read.mvp.contract.ShareModel;
import app.read.mvp.contract.AboutView;

import app.lib.core.base.util.AppManager;
import app.lib.core.helper.ImageLoader2;

import h.d.b;

import j.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call produces a distinct DeepLinkingPresenter from a ShareModel and an AboutView,
 * then injects four fields. The held references are not null-checked.
 */
public final class DeepLinkingPresenterFactory implements b<DeepLinkingPresenter> {
  public final a<ShareModel> modelProvider;

  public final a<AboutView> rootViewProvider;

  public final a<RxErrorHandler> errorHandlerProvider;

  public final a<Application> applicationProvider;

  /**
   * Despite its name, this is the AppManager source, and appManagerProvider is the ImageLoader2
   * source. Their types fix the pairing.
   */
  public final a<AppManager> imageLoaderProvider;

  public final a<ImageLoader2> appManagerProvider;

  public DeepLinkingPresenterFactory(a<ShareModel> modelProvider,
      a<AboutView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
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
   * This constructs only, leaving errorHandler, application, appManager and imageLoader unassigned
   * by this path.
   */
  public static DeepLinkingPresenter newInstance(ShareModel model, AboutView rootView) {
    return new DeepLinkingPresenter(model, rootView);
  }

  public static DeepLinkingPresenterFactory create(a<ShareModel> modelProvider,
      a<AboutView> rootViewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<AppManager> imageLoaderProvider,
      a<ImageLoader2> appManagerProvider) {
    return new DeepLinkingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DeepLinkingPresenter get() {
    // Construction precedes injection, so the DeepLinkingPresenter constructor cannot rely on
    // these four fields.
    DeepLinkingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DeepLinkingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeepLinkingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeepLinkingPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    DeepLinkingPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
