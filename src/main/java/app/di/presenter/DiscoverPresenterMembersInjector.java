/*
 * Assigns dependencies straight into a DiscoverPresenter's fields, one static method per field,
 * for DiscoverPresenterFactory.get() to call after construction. Each method is a bare assignment,
 * so those presenter fields must be public since the presenter lives in another package. A repeat
 * call overwrites the earlier value, and null is stored unchecked.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DiscoverPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenterMembersInjector implements MembersInjector<DiscoverPresenter> {
    public static void injectRxErrorHandler(DiscoverPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DiscoverPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Takes an ImageLoader and stores it in imageLoader; the factory feeds it from
     * appManagerProvider.
     */
    public static void injectAppManager(DiscoverPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    public static void injectImageLoader(DiscoverPresenter instance, AppManager imageLoader2) {
        instance.appManager = imageLoader2;
    }

    @Override
    public void injectMembers(DiscoverPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
