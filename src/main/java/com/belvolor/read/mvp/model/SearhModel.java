package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import app.read.mvp.contract.CategoryModel;
import app.read.remote.NovelApi;
import app.read.remote.RecommendApi;
import g.i.a.d.k_2;

public class SearhModel extends BaseModel implements CategoryModel {
	public Gson gson;
	public Application application;

	public SearhModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<ListEntity> fetchCategoryBooks(String query) {
		return b.a(NovelApi.class).search(query);
	}

	@Override
	public i.a.k_2<ListEntity> fetchRankList() {
		// The caller cannot choose the ranking. It is always the TrendNow list, page 1, 10 items.
		return b.a(RecommendApi.class).getRecommend("TrendNow",1,10);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
