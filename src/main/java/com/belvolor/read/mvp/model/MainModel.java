package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.UserModel;
import app.read.remote.PurchaseApi;
import app.read.remote.RecommendApi;
import app.read.remote.UserApi;

public class MainModel extends BaseModel implements UserModel {
    public Gson gson;
    public Application application;

    public MainModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public i.a.k_2<UserInfoEntity> fetchUserInfo() {
        // This is the same getUserInfo request as MeModel.fetchProfile and
        // BookReaderModel.fetchReaderUserInfo.
        return b.a(UserApi.class).getUserInfo();
    }

    @Override
    public i.a.k_2<BannerEntity> fetchBanner(String typeId) {
        return b.a(RecommendApi.class).getBanner(typeId);
    }

    @Override
    public i.a.k_2<VerifyEntity> verifyAccount(String verifyToken, String packageName, String productId,String productType,String orderId) {
        // verifyToken and packageName are accepted but not sent; only productId, productType and
        // orderId reach verifyPayment.
        return b.a(PurchaseApi.class).verifyPayment(productId,productType,orderId);
    }

    @Override
    public i.a.k_2<RefreshTokenEntity> refreshToken() {
        // No arguments are sent with this request.
        return b.a(UserApi.class).refreshToken();
    }
}
