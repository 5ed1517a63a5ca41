package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.FeedbackView;
import app.read.mvp.contract.MineModel;

import g.i.a.c.e.b;
import g.i.a.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter only holds injected dependencies and sends no requests. onDestroy runs just the
 * base teardown.
 */
public class PayPresenter extends BasePresenter<MineModel, FeedbackView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public b requestManager;
    public f_2 stateHelper;

    public PayPresenter(MineModel model, FeedbackView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
