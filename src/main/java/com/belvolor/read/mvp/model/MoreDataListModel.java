package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.SearchModel;
import app.read.remote.NovelApi;

public class MoreDataListModel extends BaseModel implements SearchModel {
    public Gson gson;
    public Application application;

    public MoreDataListModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<ListEntity> searchBooks(String type, int p, int s) {
        // Despite searchBooks and SearchModel, this lists a category through getCategoryList, with
        // type, p and s unchanged.
        return b.a(NovelApi.class).getCategoryList(type, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
