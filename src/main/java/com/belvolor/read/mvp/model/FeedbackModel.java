package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.i.a.d.k_2;
import app.read.mvp.contract.ComplaintModel;
import app.read.remote.UserApi;

import java.util.List;

public class FeedbackModel extends BaseModel implements ComplaintModel {
    public Gson gson;
    public Application application;
    public FeedbackModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public i.a.k_2<BaseResponse> submitComplaint(String appId, String uid, List<String> imgList, String content) {
        // appId, uid, imgList and content are forwarded unchanged in that order. An empty imgList
        // is passed as it is.
        return b.a(UserApi.class).feedBack(appId,uid,imgList,content);
    }
}
