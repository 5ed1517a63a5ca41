/*
 * Wallet screen presenter that only wires PayModel2 and ShelfView into the base presenter and
 * starts no requests of its own. Its onDestroy does only the base teardown and, unlike the
 * presenters that make requests, leaves errorHandler set.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.PayModel2;
import app.read.mvp.contract.ShelfView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyWalletPresenter extends BasePresenter<PayModel2, ShelfView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader requestManager;
    public AppManager stateHelper;

    public MyWalletPresenter(PayModel2 model, ShelfView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
