/*
 * Assembles MyWalletRecordPresenter objects: get() builds the presenter from a PaymentHistoryModel
 * and a PayView, then sets its error handler, Application, ImageLoader and AppManager through
 * MyWalletRecordPresenterMembersInjector, which stores the last two in requestManager and
 * stateHelper. Each get() call creates a new presenter and asks each of the six providers once, in
 * declaration order. create() is a static wrapper around the constructor, and newInstance()
 * returns the presenter before any setter runs.
 */
package app.di.presenter;

import android.app.Application;

import app.read.mvp.contract.PayView;
import app.read.mvp.contract.PaymentHistoryModel;

import com.belvolor.read.mvp.presenter.MyWalletRecordPresenter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletRecordPresenterFactory implements Factory<MyWalletRecordPresenter> {
    public final Provider<PaymentHistoryModel> modelProvider;
    public final Provider<PayView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provides the ImageLoader, which ends up in the presenter's requestManager field.
     */
    public final Provider<ImageLoader> appManagerProvider;
    /**
     * Provides the AppManager, which ends up in the presenter's stateHelper field.
     */
    public final Provider<AppManager> imageLoaderProvider;

    public MyWalletRecordPresenterFactory(
            Provider<PaymentHistoryModel> modelProvider,
            Provider<PayView> viewProvider,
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
    public MyWalletRecordPresenter get() {
        // The presenter has to exist before the setters can write to it, so construction comes
        // first; any exception from a provider propagates out of get().
        MyWalletRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        MyWalletRecordPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        MyWalletRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyWalletRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MyWalletRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static MyWalletRecordPresenterFactory create(
            Provider<PaymentHistoryModel> modelProvider,
            Provider<PayView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new MyWalletRecordPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Leaves the four injected fields as the constructor left them.
     */
    public static MyWalletRecordPresenter newInstance(PaymentHistoryModel model, PayView view) {
        return new MyWalletRecordPresenter(model, view);
    }
}
