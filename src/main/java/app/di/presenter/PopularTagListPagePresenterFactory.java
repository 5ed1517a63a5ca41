/*
 * Creates PopularTagListPagePresenter objects: get() passes a RecommendModel and a ThirdLoginView
 * to the constructor, then routes four more dependencies through
 * PopularTagListPagePresenterMembersInjector, which writes them into the presenter's m-prefixed
 * fields. Every get() call produces a new presenter and queries each of the six final provider
 * fields once. create() builds the factory statically, and newInstance() yields a presenter
 * without those four fields written.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.RecommendModel;
import app.read.mvp.contract.ThirdLoginView;

import com.belvolor.read.mvp.presenter.PopularTagListPagePresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularTagListPagePresenterFactory implements Factory<PopularTagListPagePresenter> {
    public final Provider<RecommendModel> modelProvider;
    public final Provider<ThirdLoginView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provides the ImageLoader, stored by the injector in mAppManager.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * Provides the AppManager, stored by the injector in mImageLoader.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public PopularTagListPagePresenterFactory(
            Provider<RecommendModel> modelProvider,
            Provider<ThirdLoginView> viewProvider,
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
    public PopularTagListPagePresenter get() {
        // Constructing first is required since the setters below need a live instance. The four
        // setters write separate fields, so their relative order carries no dependency, and a
        // throwing provider leaves get() without a result.
        PopularTagListPagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        PopularTagListPagePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PopularTagListPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PopularTagListPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        PopularTagListPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on every call; the provider order matches the constructor.
     */
    public static PopularTagListPagePresenterFactory create(
            Provider<RecommendModel> modelProvider,
            Provider<ThirdLoginView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new PopularTagListPagePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Used by get(); calling it alone skips the four setters.
     */
    public static PopularTagListPagePresenter newInstance(RecommendModel model, ThirdLoginView view) {
        return new PopularTagListPagePresenter(model, view);
    }
}
