/*
 * Supplies the two home-page requests, the banner and the top-view data, as unsubscribed
 * Observables. RecommendApi and NovelApi are obtained through BaseModel's repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.HomePageEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.HomeModel;
import app.read.remote.NovelApi;
import app.read.remote.RecommendApi;
import io.reactivex.Observable;

public class HomePageModel extends BaseModel implements HomeModel {
    public Application application;

    public Gson gson;

    public HomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BannerEntity> fetchHomeBanner(String typeId) {
        // typeId picks which banner set RecommendApi returns. MainModel.fetchBanner calls the same
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(RecommendApi.class).getBanner(typeId);
    }

    @Override
    public Observable<HomePageEntity> fetchHomePage(String locale) {
        // The locale string goes to getTopViewData unchanged, so the caller chooses which
        // localized home data is loaded.
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getTopViewData(locale);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
