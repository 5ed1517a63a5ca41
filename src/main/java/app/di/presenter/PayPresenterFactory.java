/*
 * Builds PayPresenter instances: get() constructs one from a MineModel and a FeedbackView, then
 * injects an error handler, the Application, an ImageLoader and an AppManager through
 * PayPresenterMembersInjector. The six providers come in through the constructor or create() and
 * never change. Each get() call invokes every one of them once and returns a new presenter.
 * newInstance() covers only the constructor step.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.FeedbackView;
import app.read.mvp.contract.MineModel;

import com.belvolor.read.mvp.presenter.PayPresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements Factory<PayPresenter> {
    public final Provider<MineModel> modelProvider;
    public final Provider<FeedbackView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * ImageLoader source; its value goes to injectAppManager and on to requestManager.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * AppManager source; its value goes to injectImageLoader and on to stateHelper.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public PayPresenterFactory(
            Provider<MineModel> modelProvider,
            Provider<FeedbackView> viewProvider,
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
    public PayPresenter get() {
        // Both constructor arguments are fetched before any field provider is asked; the four
        // setter calls follow because they write into this already-built object.
        PayPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        PayPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Takes the same six providers in the same order as the constructor.
     */
    public static PayPresenterFactory create(
            Provider<MineModel> modelProvider,
            Provider<FeedbackView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new PayPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Does not run the four setters.
     */
    public static PayPresenter newInstance(MineModel model, FeedbackView view) {
        return new PayPresenter(model, view);
    }
}
