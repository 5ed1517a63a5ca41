/*
 * Loads the user's profile through UserApi.getUserInfo and returns it as an Observable, using
 * BaseModel's repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ProfileModel2;
import app.read.remote.UserApi;
import io.reactivex.Observable;

public class MeModel extends BaseModel implements ProfileModel2 {
    public Gson gson;
    public Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoEntity> fetchProfile() {
        // Same endpoint as MainModel.fetchUserInfo, so both deliver the same UserInfoEntity.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
