/*
 * Produces EarnRewardsPresenter instances: get() first constructs the presenter from a FeedModel
 * and a DownloadView, then fills its error handler, application, ImageLoader and AppManager
 * through EarnRewardsPresenterMembersInjector. Nothing is cached, so every get() call yields a
 * distinct presenter and calls each of the six providers exactly once. The static create() mirrors
 * the constructor, and newInstance() returns a presenter before any of the four setters has run.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.DownloadView;
import app.read.mvp.contract.FeedModel;

import com.belvolor.read.mvp.presenter.EarnRewardsPresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnRewardsPresenterFactory implements Factory<EarnRewardsPresenter> {
    public final Provider<FeedModel> modelProvider;
    public final Provider<DownloadView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader source, passed on to injectAppManager.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * Holds the AppManager source, passed on to injectImageLoader.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public EarnRewardsPresenterFactory(
            Provider<FeedModel> modelProvider,
            Provider<DownloadView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public EarnRewardsPresenter get() {
        // Construction must come first because the four setters below need an existing instance.
        // Their order among themselves does not matter, as each writes a different field, but an
        // exception from any provider ends get() with no presenter.
        EarnRewardsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        EarnRewardsPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        EarnRewardsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EarnRewardsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        EarnRewardsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; returns a new factory each time.
     */
    public static EarnRewardsPresenterFactory create(
            Provider<FeedModel> modelProvider,
            Provider<DownloadView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new EarnRewardsPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Skips field injection entirely.
     */
    public static EarnRewardsPresenter newInstance(FeedModel model, DownloadView view) {
        return new EarnRewardsPresenter(model, view);
    }
}
