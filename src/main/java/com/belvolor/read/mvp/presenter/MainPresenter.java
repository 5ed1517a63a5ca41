/*
 * Runs the main screen's network calls: a popup banner, purchase verification, a profile refresh
 * and token renewal. Each method sends one model request on an IO thread, handles the reply on the
 * Android main thread, ties it to the view's lifecycle and passes failures to the shared
 * RxErrorHandler. A verified purchase leads into refreshUserInfo, which stores the new profile in
 * the UserManager singleton and then broadcasts the change.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.ThirdUserInfo;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import app.data.UserManager;
import app.read.mvp.contract.BannerView;
import app.read.mvp.contract.UserModel;

import g.h.a.j_2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<UserModel, BannerView> {

    /**
     * Given to each ErrorHandleSubscriber when a request subscribes; onDestroy sets it to null, so
     * requests belong before teardown.
     */
    public RxErrorHandler errorHandler;
    /**
     * No method here reads application, requestManager or stateHelper, and no code here assigns
     * them or errorHandler.
     */
    public Application application;

    public ImageLoader requestManager;
    public AppManager stateHelper;

    public MainPresenter(UserModel model, BannerView rootView) {
        super(model, rootView);
    }

    public void loadPopupBanner() {
        // The first subscribeOn runs the request on an IO thread, and the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook. observeOn(mainThread) makes
        // onNext and onError run on the UI thread, where the view can be touched, and
        // bindToLifecycle stops delivery once the view's lifecycle ends.
        mModel.fetchBanner("popupStart")
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BannerEntity>(errorHandler) {
            @Override
            public void onNext(BannerEntity bannerEntity) {
                // A reply that is not a success is ignored, and the view gets nothing.
                if (bannerEntity.isSuccess()) {
                    mRootView.showBanners(bannerEntity.data);
                }

            }

            @Override
            public void onError(Throwable t) {
                // Calling super hands the error to errorHandler; an override without it would hide
                // failures.
                super.onError(t);

            }
        });
    }

    /**
     * context and productId are final because the anonymous subscriber uses them after this method
     * returns, and context must still be able to send broadcasts when the reply arrives.
     */
    public void verifyPurchase(final Context context,
                               String orderId,
                               String sign,
                               final String productId) {
        mModel.verifyAccount("",
                "",
                orderId,
                sign,
                productId)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<VerifyEntity>(errorHandler) {
            @Override
            public void onNext(VerifyEntity pg) {
                if (pg.isSuccess()) {
                    j_2.a("Purchase succeeded");
                    mRootView.showMessage(productId);
                    // The purchase broadcast goes out before refreshUserInfo starts, so its
                    // receivers run while the new profile is still being fetched.
                    context.sendBroadcast(new Intent("action_purchase_success"));
                    refreshUserInfo(context);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void refreshUserInfo(final Context context) {
        mModel.fetchUserInfo()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<UserInfoEntity>(errorHandler) {
            @Override
            public void onNext(UserInfoEntity pg) {
                if (pg.isSuccess()) {
                    // The profile is cached before the broadcast, so receivers that read
                    // UserManager when the intent arrives find the new data.
                    UserManager.getInstance().setUserInfo(pg.data);
                    context.sendBroadcast(new Intent("action_userstate_changed"));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Renews the token and writes it into the ThirdUserInfo held by UserManager; no view method is
     * called.
     */
    public void refreshToken(final Context context) {
        mModel.refreshToken()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<RefreshTokenEntity>(errorHandler) {
            @Override
            public void onNext(RefreshTokenEntity pg) {
                if (pg.isSuccess()) {
                    ThirdUserInfo userInfo = UserManager.getInstance().getThirdUserInfo();
                    // With no third-party user cached, the new token and validDate are discarded.
                    if (userInfo != null) {
                        userInfo.token = pg.data.token;
                        userInfo.validDate = pg.data.validDate;
                    }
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
