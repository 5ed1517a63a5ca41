/*
 * Sends one integer setting to UserApi.updateAutoFee and returns the BaseResponse Observable for
 * the caller to check.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.FeedbackModel2;
import app.read.remote.UserApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class SettingsModel extends BaseModel implements FeedbackModel2 {
	public Gson gson;
	public Application application;

	public SettingsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * autoFee is sent unchecked, so any int the caller passes reaches the server.
	 */
	@Override
	public Observable<BaseResponse> submitFeedback(int autoFee) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).updateAutoFee(autoFee);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
