/*
 * Writes field dependencies into a FeedbackPresenter, one static setter per field;
 * FeedbackPresenterFactory.get() calls all four right after building the presenter. Each setter is
 * a single assignment with no checks, so null is kept as given and a second call overwrites the
 * first.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(FeedbackPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Receives the ImageLoader and stores it in the presenter's imageLoader field.
     */
    public static void injectAppManager(FeedbackPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    public static void injectImageLoader(FeedbackPresenter instance, AppManager imageLoader2) {
        instance.appManager = imageLoader2;
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
