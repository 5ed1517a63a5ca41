/*
 * Loads the signed-in user's profile for the profile screen, caches it in the UserManager
 * singleton and then hands the same data to the view. The request runs on an IO thread, replies on
 * the main thread, is bound to the view's lifecycle and sends failures to errorHandler.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import app.data.UserManager;
import app.read.mvp.contract.ProfileModel2;
import app.read.mvp.contract.UserInfoView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MePresenter extends BasePresenter<ProfileModel2, UserInfoView> {

    /**
     * Read when loadUserInfo subscribes; onDestroy sets it to null, so loading must happen before
     * teardown.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader requestManager;
    public AppManager stateHelper;

    public MePresenter(ProfileModel2 model, UserInfoView view) {
        super(model, view);
    }

    public void loadUserInfo() {
        mModel.fetchProfile().subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<UserInfoEntity>(errorHandler) {
            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                if(userInfoEntity.isSuccess()) {
                    // The cache is set before showUserInfo, so anything the view does there finds
                    // the new profile in UserManager. An unsuccessful reply changes neither.
                    UserManager.getInstance().setUserInfo(userInfoEntity.data);
                    mRootView.showUserInfo(userInfoEntity.data);
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
