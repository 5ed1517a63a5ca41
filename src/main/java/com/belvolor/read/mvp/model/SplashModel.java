package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.BannerModel;
import app.read.remote.RecommendApi;
import app.read.remote.UserApi;
import g.i.a.d.k_2;

public class SplashModel extends BaseModel implements BannerModel {
	public Gson gson;
	public Application application;

	public SplashModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<BannerEntity> fetchBannerList(String position) {
		return b.a(RecommendApi.class).getBanner(position);
	}

	@Override
	public i.a.k_2<BaseResponse> removeBanner(String novelId) {
		return b.a(UserApi.class).bindUuid(novelId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
