/*
 * Performs a third-party login through UserApi.thirdLogin and returns the resulting
 * ThirdUserEntity as an Observable.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ThirdUserEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ThirdLoginModel;
import app.read.remote.UserApi;
import io.reactivex.Observable;

public class LoginModel extends BaseModel implements ThirdLoginModel {
    public Gson gson;
    public Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ThirdUserEntity> loginThird(String device, String from, String idToken, String email, String deviceToken, String deviceKey) {
        // The six strings go to thirdLogin in the same order they arrive. No request is sent until
        // the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).thirdLogin(device, from, idToken,email,deviceToken,deviceKey);
    }

}
