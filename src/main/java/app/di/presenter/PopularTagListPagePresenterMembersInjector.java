/*
 * Assigns PopularTagListPagePresenter's post-construction dependencies to its mErrorHandler,
 * mApplication, mAppManager and mImageLoader fields, one static method each, as called by
 * PopularTagListPagePresenterFactory.get(). The methods perform no checks, so a null argument is
 * stored and a second call overwrites the first.
 */
package app.di.presenter;

import android.app.Application;

import com.belvolor.read.mvp.presenter.PopularTagListPagePresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularTagListPagePresenterMembersInjector implements MembersInjector<PopularTagListPagePresenter> {
    public static void injectRxErrorHandler(PopularTagListPagePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PopularTagListPagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The ImageLoader argument is stored in mAppManager.
     */
    public static void injectAppManager(PopularTagListPagePresenter instance, ImageLoader appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * The AppManager argument is stored in mImageLoader.
     */
    public static void injectImageLoader(PopularTagListPagePresenter instance, AppManager imageLoader2) {
        instance.mImageLoader = imageLoader2;
    }

    @Override
    public void injectMembers(PopularTagListPagePresenter instance) {
        // This injector holds no providers; only the static inject methods are used.
        throw new UnsupportedOperationException();
    }
}
