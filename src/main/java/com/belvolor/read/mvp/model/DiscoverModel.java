package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import g.i.a.d.k_2;
import app.read.mvp.contract.NavigationModel;
import app.read.remote.RecommendApi;

public class DiscoverModel extends BaseModel implements NavigationModel {
    public Gson gson;
    public Application application;

    public DiscoverModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<NavigationMenu> fetchNavigationMenu() {
        // Takes no parameters, so every call issues the identical getNavigationMenu request.
        return b.a(RecommendApi.class).getNavigationMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
