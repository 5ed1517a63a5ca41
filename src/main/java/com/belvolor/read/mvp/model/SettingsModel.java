package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.FeedbackModel2;
import app.read.remote.UserApi;
import g.i.a.d.k_2;

public class SettingsModel extends BaseModel implements FeedbackModel2 {
	public Gson gson;
	public Application application;

	public SettingsModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<BaseResponse> submitFeedback(int autoFee) {
		return b.a(UserApi.class).updateAutoFee(autoFee);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
