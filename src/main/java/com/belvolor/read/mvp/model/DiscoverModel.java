/*
 * Fetches the navigation menu from RecommendApi as an Observable, using the Retrofit service that
 * BaseModel's repository manager provides.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.NavigationModel;
import app.read.remote.RecommendApi;
import io.reactivex.Observable;

public class DiscoverModel extends BaseModel implements NavigationModel {
    public Gson gson;
    public Application application;

    public DiscoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NavigationMenu> fetchNavigationMenu() {
        // Takes no arguments, so every call requests the same menu. The request runs only when the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(RecommendApi.class).getNavigationMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
