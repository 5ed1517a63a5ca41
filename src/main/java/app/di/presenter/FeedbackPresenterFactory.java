/*
 * Creates FeedbackPresenter objects for the dependency graph. get() reads a ComplaintModel and a
 * BookmarkView to call the presenter's two-argument constructor, then pulls the remaining four
 * dependencies and writes them through FeedbackPresenterMembersInjector. The providers are stored
 * once, in final fields, and reused by every get() call, each of which builds a new presenter.
 * newInstance() gives only the constructed object, without the injected fields.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.BookmarkView;
import app.read.mvp.contract.ComplaintModel;

import com.belvolor.read.mvp.presenter.FeedbackPresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    public final Provider<ComplaintModel> modelProvider;
    public final Provider<BookmarkView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Source of the ImageLoader that get() gives to injectAppManager.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * Source of the AppManager that get() gives to injectImageLoader.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public FeedbackPresenterFactory(
            Provider<ComplaintModel> modelProvider,
            Provider<BookmarkView> viewProvider,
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
    public FeedbackPresenter get() {
        // Model and view are resolved before the four field dependencies; a failure in either
        // provider stops get() before any field is written.
        FeedbackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        FeedbackPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static FeedbackPresenterFactory create(
            Provider<ComplaintModel> modelProvider,
            Provider<BookmarkView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new FeedbackPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Callers using this directly must apply the four MembersInjector setters themselves to match
     * what get() returns.
     */
    public static FeedbackPresenter newInstance(ComplaintModel model, BookmarkView view) {
        return new FeedbackPresenter(model, view);
    }
}
