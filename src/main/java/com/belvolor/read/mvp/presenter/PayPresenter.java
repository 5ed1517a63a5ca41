/*
 * Presenter pairing MineModel with FeedbackView that defines no requests or view calls. It only
 * holds four public collaborator fields and tears down through the base class without clearing
 * errorHandler.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.FeedbackView;
import app.read.mvp.contract.MineModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PayPresenter extends BasePresenter<MineModel, FeedbackView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader requestManager;
    public AppManager stateHelper;

    public PayPresenter(MineModel model, FeedbackView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
