/*
 * Completes a third-party login. login sends the provider's open id, token, auth type, nickname,
 * avatar and expiry to the model. On success it stores the returned user and moves the app on. The
 * request runs on an IO thread and delivers on the main thread, bound to the view's lifecycle.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.ThirdUserEntity;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import g.h.a.j_2;

import app.data.UserManager;
import app.read.mvp.contract.SplashView;
import app.read.mvp.contract.ThirdLoginModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<ThirdLoginModel, SplashView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public LoginPresenter(ThirdLoginModel model, SplashView view) {
        super(model, view);
    }

    public void login(final String openId, final String token, final int authType, String nickName, String avatarUrl, String expiredTime) {
        // authType goes to the model as its decimal string, so 2 becomes "2"; the int itself is
        // kept for the reply.
        mModel.loginThird(openId, token, String.valueOf(authType), nickName, avatarUrl, expiredTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.<ThirdUserEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ThirdUserEntity>(errorHandler) {
                    @Override
                    public void onNext(ThirdUserEntity data) {
                        // An error flag only shows a message; nothing is stored and the splash
                        // screen isn't shown.
                        if (data.isError()) {
                            mRootView.showMessage("Login error");
                            return;
                        }
                        mRootView.showMessage("Login success");
                        // Set on the returned user before it is stored, so the saved user records
                        // which provider was used; the value comes from the call's argument, not
                        // from the reply.
                        data.data.authType = authType;
                        UserManager.getInstance().setThirdUserInfo(data.data);
                        // The startup ad is loaded only if a MainActivity instance exists; the
                        // splash screen is shown either way, as the last step.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().loadStartupAd();
                        }
                        mRootView.showSplashScreen();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler sees the throwable, then j_2.a is called with
                        // R.string.net_error; no user is stored.
                        super.onError(t);
                        j_2.a(R.string.net_error);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
