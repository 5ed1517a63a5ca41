package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import app.read.mvp.contract.PopularTagModel;
import app.read.remote.NovelApi;
import g.i.a.d.k_2;

public class PopularTagsModel extends BaseModel implements PopularTagModel {
	public Gson gson;
	public Application application;

	public PopularTagsModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<PopularTagEntity> fetchPopularTags(String type, int index, int max) {
		return b.a(NovelApi.class).getPopularTags(type, index, max);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
