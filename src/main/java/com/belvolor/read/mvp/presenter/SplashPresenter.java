package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.BannerModel;
import app.read.mvp.contract.BannerListView;

import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Registers the device and then loads the splash banner, strictly in that order.
 */
public class SplashPresenter extends BasePresenter<BannerModel,BannerListView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public SplashPresenter(BannerModel model, BannerListView rootView) {
        super(model, rootView);
    }

    /**
     * The banner load follows registration on both the success path and the failure path, so a
     * registration failure does not stop the banner request.
     */
    public void registerDevice(String pushChannelId){
        mModel.removeBanner(pushChannelId)
        .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void a(BaseResponse entity) {
                    // The reply body is not checked, so any response moves on to the banner.
                    loadSplashBanner();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadSplashBanner();
                    }
                });

    }

    /**
     * Requests the "bigStart" banner list. Each outcome ends in exactly one call, either
     * showSplashBanner or showNoBanner.
     */
    public void loadSplashBanner(){
        mModel.fetchBannerList("bigStart")
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<BannerEntity>(mErrorHandler) {
                    @Override
                    public void a(BannerEntity entity) {
                        if (entity.isError()) {
                            // Error and empty responses both fall back to showNoBanner, the same
                            // as a failed network call.
                            mRootView.showNoBanner();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mRootView.showNoBanner();
                            return;
                        }
                        mRootView.showSplashBanner(entity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showNoBanner();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
