/*
 * Sets each field that EarnRewardsPresenter receives after construction, one static method per
 * field, called in turn by EarnRewardsPresenterFactory.get(). The methods only assign, so the
 * targeted fields must be public to be reachable from this package. Null passes through unchecked,
 * and calling a method again replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.EarnRewardsPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnRewardsPresenterMembersInjector implements MembersInjector<EarnRewardsPresenter> {
    public static void injectRxErrorHandler(EarnRewardsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(EarnRewardsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(EarnRewardsPresenter instance, ImageLoader appManager) {
        instance.imageLoader = appManager;
    }

    /**
     * Takes the AppManager, which lands in the presenter's appManager field.
     */
    public static void injectImageLoader(EarnRewardsPresenter instance, AppManager imageLoader2) {
        instance.appManager = imageLoader2;
    }

    @Override
    public void injectMembers(EarnRewardsPresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
