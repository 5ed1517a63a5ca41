/*
 * Loads one page of a category's book list from NovelApi as an Observable through BaseModel's
 * repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.SearchModel;
import app.read.remote.NovelApi;
import io.reactivex.Observable;

public class MoreDataListModel extends BaseModel implements SearchModel {
    public Gson gson;
    public Application application;

    public MoreDataListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ListEntity> searchBooks(String type, int p, int s) {
        // type, p and s are passed to getCategoryList unchanged. No query text is sent, only the
        // category type.
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getCategoryList(type, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
