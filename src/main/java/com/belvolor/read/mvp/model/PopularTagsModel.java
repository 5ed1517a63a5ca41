/*
 * Fetches popular tag groups from NovelApi.getPopularTags, passing type, index and max through
 * unchanged. It returns the PopularTagEntity Observable, whose data holds each classify with its
 * tag list.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import app.read.mvp.contract.PopularTagModel;
import app.read.remote.NovelApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class PopularTagsModel extends BaseModel implements PopularTagModel {
	public Gson gson;
	public Application application;

	public PopularTagsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * index and max are not checked here, so whatever the caller passes reaches the request as is.
	 */
	@Override
	public Observable<PopularTagEntity> fetchPopularTags(String type, int index, int max) {
		return mRepositoryManager.obtainRetrofitService(NovelApi.class).getPopularTags(type, index, max);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
