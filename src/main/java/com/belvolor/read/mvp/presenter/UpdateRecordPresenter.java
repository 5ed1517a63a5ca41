package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.CommentModel;
import app.read.mvp.contract.LoginView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds injected dependencies but issues no requests. onDestroy only runs the base teardown and
 * keeps mErrorHandler.
 */
public class UpdateRecordPresenter extends BasePresenter<CommentModel,LoginView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public UpdateRecordPresenter(CommentModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
