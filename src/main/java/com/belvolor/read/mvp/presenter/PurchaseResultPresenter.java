/*
 * Binds a SplashModel2 model to a ReadingView view without issuing any requests; its only behavior
 * is the base class teardown in onDestroy.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.SplashModel2;
import app.read.mvp.contract.ReadingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurchaseResultPresenter extends BasePresenter<SplashModel2,ReadingView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public PurchaseResultPresenter(SplashModel2 model, ReadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // mErrorHandler is not cleared here; teardown is left entirely to BasePresenter.
        super.onDestroy();
    }
}
