package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.SplashModel2;
import app.read.mvp.contract.ReadingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps injected dependencies but makes no requests. onDestroy only runs the base teardown and
 * leaves mErrorHandler set.
 */
public class PurchaseResultPresenter extends BasePresenter<SplashModel2,ReadingView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public PurchaseResultPresenter(SplashModel2 model, ReadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
