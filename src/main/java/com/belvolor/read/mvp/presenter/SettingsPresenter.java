/*
 * Submits the auto-fee setting through the model. Once the response reports success, it writes the
 * new value into the cached user info and tells the view. Any other response, and any failed call,
 * leaves both the cache and the view unchanged, so the view is only updated after confirmation.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.data.UserManager;
import app.read.mvp.contract.FeedbackModel2;
import app.read.mvp.contract.TabView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class SettingsPresenter extends BasePresenter<FeedbackModel2,TabView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public SettingsPresenter(FeedbackModel2 model, TabView rootView) {
        super(model, rootView);
    }

    /**
     * autoFee is passed to the model as is, and the same value is later stored and shown; no range
     * is checked here.
     */
    public void setAutoFee(final int autoFee) {
        mModel.submitFeedback(autoFee)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.isSuccess()) {
                            // The value is written into the object from getUserInfo, and the same
                            // object is then handed back to setUserInfo, so the change goes
                            // through the manager's setter rather than staying only in the field.
                            UserManager.getInstance().getUserInfo().isAutoFee = autoFee;
                            UserManager.getInstance().setUserInfo(UserManager.getInstance().getUserInfo());
                            // The view receives the value that was just saved.
                            mRootView.showPage(autoFee);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the RxErrorHandler sees the failure; no view method is called.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
