package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.DiscoverPresenter;

import dagger.MembersInjector;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the static methods are used, by DiscoverPresenterFactory after construction. Each one
 * writes a single field directly, with no null check, replacing any earlier value.
 */
public final class DiscoverPresenterMembersInjector implements MembersInjector<DiscoverPresenter> {
    /**
     * A null argument leaves this field null.
     */
    public static void injectRxErrorHandler(DiscoverPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(DiscoverPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(DiscoverPresenter instance, b appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectImageLoader(DiscoverPresenter instance, f_2 imageLoader2) {
        instance.mAppManager = imageLoader2;
    }

    @Override
    public void injectMembers(DiscoverPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
