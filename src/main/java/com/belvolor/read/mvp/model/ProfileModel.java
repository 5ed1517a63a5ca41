/*
 * Sends a user's profile fields to UserApi.updateUserInfo and returns the BaseResponse Observable,
 * from which callers read isSuccess or code.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.BookUploadModel;
import app.read.remote.UserApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class ProfileModel extends BaseModel implements BookUploadModel {
	public Gson gson;
	public Application application;

	public ProfileModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Arguments are forwarded in this exact order: userId, nickName, headImg, birthday, email,
	 * then sex as an int. Swapping two String parameters would still compile but would send the
	 * wrong fields.
	 */
	@Override
	public Observable<BaseResponse> uploadBook(String userId, String nickName, String headImg, String birthday, String email, int sex) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserInfo(userId,nickName,headImg,birthday,email,sex);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
