/*
 * Serves search results and a fixed trending list, both as ListEntity Observables.
 * fetchCategoryBooks sends the query to NovelApi.search, and fetchRankList asks RecommendApi for a
 * preset list.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import app.read.mvp.contract.CategoryModel;
import app.read.remote.NovelApi;
import app.read.remote.RecommendApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class SearhModel extends BaseModel implements CategoryModel {
	public Gson gson;
	public Application application;

	public SearhModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<ListEntity> fetchCategoryBooks(String query) {
		return mRepositoryManager.obtainRetrofitService(NovelApi.class).search(query);
	}

	/**
	 * The arguments are constants: it always requests the first page, with 10 items, of the
	 * "TrendNow" list.
	 */
	@Override
	public Observable<ListEntity> fetchRankList() {
		return mRepositoryManager.obtainRetrofitService(RecommendApi.class).getRecommend("TrendNow",1,10);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
