/*
 * Sends a complaint through UserApi.feedBack and returns the server's BaseResponse as an
 * Observable. The Retrofit service comes from BaseModel's repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ComplaintModel;
import app.read.remote.UserApi;

import java.util.List;
import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements ComplaintModel {
    public Gson gson;
    public Application application;
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> submitComplaint(String appId, String uid, List<String> imgList, String content) {
        // All four arguments reach feedBack in the same order, with imgList passed as the given
        // list. Nothing is validated here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).feedBack(appId,uid,imgList,content);
    }
}
