/*
 * Pairs a HistoryModel with a CategoryView and adds no requests or state handling beyond what
 * BasePresenter provides.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.HistoryModel;
import app.read.mvp.contract.CategoryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdateRecordPagePresenter extends BasePresenter<HistoryModel,CategoryView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public UpdateRecordPagePresenter(HistoryModel model, CategoryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs, and the fields declared here keep their references.
        super.onDestroy();
    }
}
