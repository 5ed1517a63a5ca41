/*
 * Loads the banners for a position from RecommendApi.getBanner and posts a single id to
 * UserApi.bindUuid. Both results are exposed as Observables under the BannerModel contract.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.BannerModel;
import app.read.remote.RecommendApi;
import app.read.remote.UserApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class SplashModel extends BaseModel implements BannerModel {
	public Gson gson;
	public Application application;

	public SplashModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BannerEntity> fetchBannerList(String position) {
		return mRepositoryManager.obtainRetrofitService(RecommendApi.class).getBanner(position);
	}

	/**
	 * novelId goes to bindUuid as its only parameter, and the BaseResponse is returned unchanged.
	 * Nothing is removed locally.
	 */
	@Override
	public Observable<BaseResponse> removeBanner(String novelId) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).bindUuid(novelId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
