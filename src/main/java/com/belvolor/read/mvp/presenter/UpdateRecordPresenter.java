/*
 * Pairs a CommentModel with a LoginView and defines no requests; its public fields are declared
 * but not used by any method here.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.CommentModel;
import app.read.mvp.contract.LoginView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdateRecordPresenter extends BasePresenter<CommentModel,LoginView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public UpdateRecordPresenter(CommentModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Teardown is entirely the base class's, and mErrorHandler is left as it is.
        super.onDestroy();
    }
}
