/*
 * Turns six providers into a ready DeepLinkingPresenter each time get() runs. A ShareModel and an
 * AboutView are fetched and passed to the constructor through newInstance. Then an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager are fetched and assigned by
 * DeepLinkingPresenterMembersInjector. Each get() calls every provider exactly once and returns a
 * newly allocated presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;

import app.read.mvp.contract.ShareModel;
import app.read.mvp.contract.AboutView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeepLinkingPresenterFactory implements Factory<DeepLinkingPresenter> {
  /**
   * Source of the ShareModel handed to the constructor.
   */
  public final Provider<ShareModel> modelProvider;

  /**
   * Source of the AboutView handed to the constructor as rootView.
   */
  public final Provider<AboutView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This is the ImageLoader source, and appManagerProvider is the AppManager
   * source. Their types fix the pairing.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them; resolution waits until get().
   */
  public DeepLinkingPresenterFactory(Provider<ShareModel> modelProvider,
      Provider<AboutView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public static DeepLinkingPresenter newInstance(ShareModel model, AboutView rootView) {
    return new DeepLinkingPresenter(model, rootView);
  }

  public static DeepLinkingPresenterFactory create(Provider<ShareModel> modelProvider,
      Provider<AboutView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeepLinkingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DeepLinkingPresenter get() {
    // If the model or view provider throws, no presenter is created and no setter runs.
    DeepLinkingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DeepLinkingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeepLinkingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Stores the ImageLoader in the presenter's imageLoader field.
    DeepLinkingPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    DeepLinkingPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
