/*
 * Groups the main-screen calls as unsubscribed Observables: user info, banner, payment
 * verification and token refresh. It uses UserApi, RecommendApi and PurchaseApi from BaseModel's
 * repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.UserModel;
import app.read.remote.PurchaseApi;
import app.read.remote.RecommendApi;
import app.read.remote.UserApi;
import io.reactivex.Observable;

public class MainModel extends BaseModel implements UserModel {
    public Gson gson;
    public Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UserInfoEntity> fetchUserInfo() {
        // Same UserApi.getUserInfo endpoint that BookReaderModel and MeModel use.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo();
    }

    @Override
    public Observable<BannerEntity> fetchBanner(String typeId) {
        // Identical to HomePageModel.fetchHomeBanner: typeId goes straight to
        // RecommendApi.getBanner.
        return mRepositoryManager.obtainRetrofitService(RecommendApi.class).getBanner(typeId);
    }

    @Override
    public Observable<VerifyEntity> verifyAccount(String verifyToken, String packageName, String productId,String productType,String orderId) {
        // Sends productId, productType and orderId to verifyPayment in that order, which differs
        // from the order of this method's own parameter list.
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).verifyPayment(productId,productType,orderId);
    }

    @Override
    public Observable<RefreshTokenEntity> refreshToken() {
        // Takes no arguments, so which token is refreshed depends on what UserApi's requests
        // carry.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).refreshToken();
    }
}
