/*
 * Drives the home screen. loadHomePage fills a shared HomePageAdapter with the page sections for a
 * keyword. For the "Discover" keyword it also starts loadBanner, which fills the adapter's header
 * with banner items. Both requests run on an IO thread, deliver on the main thread and are bound
 * to the view's lifecycle; they run side by side and report separately. Whichever method runs
 * first creates the adapter and hands it to the view, and the other reuses it.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.HomePageEntity;

import app.read.mvp.contract.HomeModel;
import app.read.mvp.contract.HomeView;
import app.home.adapter.HomePageAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePagePresenter extends BasePresenter<HomeModel, HomeView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    /**
     * Shared by both load methods; only the call that finds it null creates it. Whether it gets
     * the banner header layout depends on that first call: loadBanner always sets it, and
     * loadHomePage sets it only for "Discover".
     */
    public HomePageAdapter headerAdapter;

    public HomePagePresenter(HomeModel homeModel, HomeView homeView) {
        super(homeModel, homeView);
    }

    /**
     * Load banner
     */
    public final void loadBanner(final Context context) {
        if (headerAdapter == null) {
            headerAdapter = new HomePageAdapter(context);
            headerAdapter.setHeaderLayout(R.layout.header_homepage_banner);
            mRootView.setRecyclerAdapter(headerAdapter);
        }

        // The banner is requested for the fixed name "home", whatever keyword the page was loaded
        // with.
        mModel.fetchHomeBanner("home").subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.<BannerEntity>bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BannerEntity>(errorHandler) {
            @Override
            public void onNext(BannerEntity bannerEntity) {
                // Both a success flag and non-empty data are required. Any other reply leaves the
                // header untouched and shows no error state, so a banner failure doesn't disturb
                // the page content.
                if (bannerEntity.isSuccess() && !bannerEntity.isNoData(bannerEntity.data)) {
                    mRootView.showBannerGrid(headerAdapter.getHeaderView(), bannerEntity.data);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only errorHandler sees a banner failure; the view state is left to the page
                // request.
                super.onError(t);
            }
        });
    }

    /**
     * Load home page
     */
    public void loadHomePage(final Context context, final String keyword) {
        if (headerAdapter == null) {
            headerAdapter = new HomePageAdapter(context);
            if ("Discover".equals(keyword)) {
                headerAdapter.setHeaderLayout(R.layout.header_homepage_banner);
            }
            mRootView.setRecyclerAdapter(headerAdapter);
        }

        // Comes after adapter creation, so loadBanner finds headerAdapter already built with the
        // header layout and does not create a second one.
        if ("Discover".equals(keyword)) {
            loadBanner(context);
        }

        mModel.fetchHomePage(keyword).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.<HomePageEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomePageEntity>(errorHandler) {
                    @Override
                    public void onNext(HomePageEntity homePageEntity) {
                        if (homePageEntity.isError()) {
                            mRootView.showError();
                            return;
                        }
                        if (homePageEntity.isNoData(homePageEntity.data)) {
                            mRootView.showEmpty();
                            return;
                        }

                        // Clearing first means that nothing from an earlier load remains next to
                        // the new sections.
                        headerAdapter.clear();
                        headerAdapter.setData(homePageEntity.data);
                        mRootView.showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error shows the same error state as a reply with an error flag.
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
