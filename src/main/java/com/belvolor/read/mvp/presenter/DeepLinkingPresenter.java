/*
 * A presenter that binds a ShareModel to an AboutView through BasePresenter and issues no
 * requests; its four public fields hold shared app objects that none of its code reads.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.read.mvp.contract.AboutView;
import app.read.mvp.contract.ShareModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DeepLinkingPresenter extends BasePresenter<ShareModel, AboutView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public DeepLinkingPresenter(ShareModel model, AboutView view) {
        super(model, view);
    }

    /**
     * Only runs the base teardown and leaves errorHandler set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
