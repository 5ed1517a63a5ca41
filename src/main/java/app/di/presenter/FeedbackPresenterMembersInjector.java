package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the static methods are called, by FeedbackPresenterFactory once the presenter exists. Each
 * assigns one field directly, with no null check, replacing any earlier value.
 */
public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    /**
     * Passing null leaves this field null.
     */
    public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FeedbackPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(FeedbackPresenter instance, b appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectImageLoader(FeedbackPresenter instance, f_2 imageLoader2) {
        instance.mAppManager = imageLoader2;
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
