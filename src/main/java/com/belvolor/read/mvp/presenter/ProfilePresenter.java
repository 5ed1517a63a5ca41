/*
 * Sends profile fields through the model's uploadBook call and reacts to the result on the main
 * thread. An error response passes its error to j_2.a, and a failed call passes the net_error
 * string resource to j_2.a. Only a response without an error starts the view's timer.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.h.a.j_2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.BookUploadModel;
import app.read.mvp.contract.TimerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter extends BasePresenter<BookUploadModel, TimerView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public ProfilePresenter(BookUploadModel model, TimerView rootView) {
        super(model, rootView);
    }

    /**
     * All six values go to the model unchanged and in the same order; no field is checked or
     * trimmed here.
     */
    public void updateProfile(String nickname, String gender, String birthdate, String cityId, String cityName, int countryId) {
        mModel.uploadBook(nickname, gender, birthdate, cityId, cityName, countryId)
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
                        if (entity.isError()) {
                            // Returns before startTimer, so a rejected update leaves the view's
                            // timer untouched.
                            j_2.a(entity.getError());
                            return;
                        }
                        mRootView.startTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after super.onError hands the throwable to the RxErrorHandler;
                        // the timer is not started on failure.
                        j_2.a(R.string.net_error);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
