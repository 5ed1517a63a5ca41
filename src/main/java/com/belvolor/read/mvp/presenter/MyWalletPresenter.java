package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.PayModel2;
import app.read.mvp.contract.ShelfView;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter only holds injected dependencies and sends no requests.
 */
public class MyWalletPresenter extends BasePresenter<PayModel2, ShelfView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public b requestManager;
    public f_2 stateHelper;

    public MyWalletPresenter(PayModel2 model, ShelfView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
