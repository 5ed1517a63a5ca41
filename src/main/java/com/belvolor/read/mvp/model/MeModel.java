package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.ProfileModel2;
import app.read.remote.UserApi;

public class MeModel extends BaseModel implements ProfileModel2 {
    public Gson gson;
    public Application application;

    public MeModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<UserInfoEntity> fetchProfile() {
        // This is the same UserApi.getUserInfo request as MainModel.fetchUserInfo; nothing is
        // added to it.
        return b.a(UserApi.class).getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
