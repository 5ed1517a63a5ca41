/*
 * Binds a FeedModel to a DownloadView through BasePresenter and adds no request of its own; the
 * four public fields are only declared, and onDestroy just delegates to BasePresenter without
 * clearing errorHandler.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.DownloadView;
import app.read.mvp.contract.FeedModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class EarnRewardsPresenter extends BasePresenter<FeedModel, DownloadView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public EarnRewardsPresenter(FeedModel model, DownloadView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
