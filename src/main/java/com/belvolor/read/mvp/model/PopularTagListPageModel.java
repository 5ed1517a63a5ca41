/*
 * Loads one page of novels for a tag through NovelApi.getByTag. It returns the ListEntity
 * Observable untouched for the presenter to subscribe to, and the result's data is a list of
 * NovelInfo.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import app.read.mvp.contract.RecommendModel;
import app.read.remote.NovelApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class PopularTagListPageModel extends BaseModel implements RecommendModel {
	public Gson gson;
	public Application application;

	public PopularTagListPageModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * The first getByTag argument is fixed, so only tag, page and pageSize change between calls.
	 */
	@Override
	public Observable<ListEntity> fetchRecommendBooks(String tag, int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(NovelApi.class).getByTag("", tag, page, pageSize);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
