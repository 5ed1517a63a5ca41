package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.HomePageEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.HomeModel;
import app.read.remote.NovelApi;
import app.read.remote.RecommendApi;

public class HomePageModel extends BaseModel implements HomeModel {
    public Application application;

    public Gson gson;

    public HomePageModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<BannerEntity> fetchHomeBanner(String typeId) {
        // This is the same RecommendApi.getBanner call as MainModel.fetchBanner, with typeId
        // passed unchanged.
        return b.a(RecommendApi.class).getBanner(typeId);
    }

    @Override
    public i.a.k_2<HomePageEntity> fetchHomePage(String locale) {
        // The locale goes to NovelApi.getTopViewData. Banner and page data are two separate
        // requests.
        return b.a(NovelApi.class).getTopViewData(locale);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
