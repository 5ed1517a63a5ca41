package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.EarnRewardsPresenter;

import dagger.MembersInjector;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used only through its static methods, which EarnRewardsPresenterFactory calls after
 * construction. Each plain assignment replaces the field's previous value without checking for
 * null.
 */
public final class EarnRewardsPresenterMembersInjector implements MembersInjector<EarnRewardsPresenter> {
    /**
     * A null argument is stored as null.
     */
    public static void injectRxErrorHandler(EarnRewardsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(EarnRewardsPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(EarnRewardsPresenter instance, b appManager) {
        instance.mImageLoader = appManager;
    }

    public static void injectImageLoader(EarnRewardsPresenter instance, f_2 imageLoader2) {
        instance.mAppManager = imageLoader2;
    }

    @Override
    public void injectMembers(EarnRewardsPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
