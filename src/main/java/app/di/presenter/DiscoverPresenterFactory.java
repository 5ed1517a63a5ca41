/*
 * Builds DiscoverPresenter objects for Dagger: get() passes a NavigationModel and a TagView to the
 * presenter's constructor, then sets four more fields through the static setters of
 * DiscoverPresenterMembersInjector. The six providers are fixed when the factory is made. Every
 * get() call asks each of them once and returns a new presenter. create() and newInstance() let
 * other code obtain the factory, or an unfilled presenter, without calling get().
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.NavigationModel;
import app.read.mvp.contract.TagView;

import com.belvolor.read.mvp.presenter.DiscoverPresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenterFactory implements Factory<DiscoverPresenter> {
    public final Provider<NavigationModel> modelProvider;
    public final Provider<TagView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader; get() hands its value to injectAppManager.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * Supplies the AppManager; get() hands its value to injectImageLoader.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public DiscoverPresenterFactory(
            Provider<NavigationModel> modelProvider,
            Provider<TagView> viewProvider,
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
    public DiscoverPresenter get() {
        // The constructor needs only the model and view, so the instance must exist before the
        // other four fields can be written; if any provider throws, the exception leaves get() and
        // no presenter is returned.
        DiscoverPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        DiscoverPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        DiscoverPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DiscoverPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        DiscoverPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static DiscoverPresenterFactory create(
            Provider<NavigationModel> modelProvider,
            Provider<TagView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new DiscoverPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * A presenter made here has not had the four MembersInjector setters applied to it.
     */
    public static DiscoverPresenter newInstance(NavigationModel model, TagView view) {
        return new DiscoverPresenter(model, view);
    }
}
