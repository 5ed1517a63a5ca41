/*
 * Loads one page of books for a genre id from GenresApi as an Observable through BaseModel's
 * repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.RankModel;
import app.read.remote.GenresApi;
import io.reactivex.Observable;

public class GenresRightModel extends BaseModel implements RankModel {
    public Gson gson;
    public Application application;

    public GenresRightModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ListEntity> fetchRankBooks(String id, int p, int s) {
        // id, p and s are forwarded unchanged, so each page request is a separate call made by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(GenresApi.class).getGenresList(id, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
