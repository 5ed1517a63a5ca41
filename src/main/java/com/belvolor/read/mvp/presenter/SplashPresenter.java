/*
 * Runs startup requests in sequence. registerDevice sends a push channel id through the model's
 * removeBanner call, and whatever comes back, it then starts loadSplashBanner. Both requests run
 * on the io scheduler, report on the main thread and stop with the view's lifecycle. Because
 * registerDevice starts the banner request only from its own callbacks, the banner request that
 * follows it never starts before registration has finished or failed.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.BannerModel;
import app.read.mvp.contract.BannerListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<BannerModel,BannerListView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public SplashPresenter(BannerModel model, BannerListView rootView) {
        super(model, rootView);
    }

    /**
     * The channel id is passed unchanged.
     */
    public void registerDevice(String pushChannelId){
        mModel.removeBanner(pushChannelId)
        .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                    // The response is not checked for isError, so a rejected registration still
                    // moves on to the banner.
                    loadSplashBanner();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed registration also continues to the banner, after the throwable
                        // has been passed to the RxErrorHandler.
                        loadSplashBanner();
                    }
                });

    }

    /**
     * Requests the "bigStart" banner list. Each outcome ends in exactly one call, either
     * showBannerItems or showBannerEmpty.
     */
    public void loadSplashBanner(){
        // The fixed key "bigStart" selects which banner list the model asks for; callers cannot
        // choose another.
        mModel.fetchBannerList("bigStart")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BannerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BannerEntity entity) {
                        if (entity.isError()) {
                            // Error and empty responses both fall back to showBannerEmpty, the same
                            // as a failed network call.
                            mRootView.showBannerEmpty();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mRootView.showBannerEmpty();
                            return;
                        }
                        // Only non-empty data reaches the view here, passed as entity.data.
                        mRootView.showBannerItems(entity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after super.onError has passed the throwable to the RxErrorHandler.
                        mRootView.showBannerEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
