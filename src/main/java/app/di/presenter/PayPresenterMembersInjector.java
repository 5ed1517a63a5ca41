/*
 * Writes PayPresenter's field dependencies, one static method per field, which
 * PayPresenterFactory.get() calls after constructing the presenter. Each method only assigns,
 * keeping null as given and replacing any earlier value on a repeat call. The target fields must
 * be public because the presenter lives in another package.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PayPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
    public static void injectRxErrorHandler(PayPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PayPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader is kept in requestManager.
     */
    public static void injectAppManager(PayPresenter instance, ImageLoader appManager) {
        instance.requestManager = appManager;
    }

    public static void injectImageLoader(PayPresenter instance, AppManager imageLoader) {
        instance.stateHelper = imageLoader;
    }

    @Override
    public void injectMembers(PayPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
