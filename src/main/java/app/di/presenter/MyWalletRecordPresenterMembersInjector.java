/*
 * Fills MyWalletRecordPresenter's post-construction fields, one static method per field, for
 * MyWalletRecordPresenterFactory.get() to call in sequence. Each method is a plain assignment with
 * no null check. The ImageLoader is stored in requestManager and the AppManager in stateHelper.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.MyWalletRecordPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletRecordPresenterMembersInjector implements MembersInjector<MyWalletRecordPresenter> {
    public static void injectRxErrorHandler(MyWalletRecordPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(MyWalletRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(MyWalletRecordPresenter instance, ImageLoader appManager) {
        instance.requestManager = appManager;
    }

    /**
     * Writes the AppManager that the factory takes from imageLoaderProvider.
     */
    public static void injectImageLoader(MyWalletRecordPresenter instance, AppManager imageLoader) {
        instance.stateHelper = imageLoader;
    }

    @Override
    public void injectMembers(MyWalletRecordPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
