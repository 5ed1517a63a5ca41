package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.ListEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.RankModel;
import app.read.remote.GenresApi;

public class GenresRightModel extends BaseModel implements RankModel {
    public Gson gson;
    public Application application;

    public GenresRightModel(k_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public i.a.k_2<ListEntity> fetchRankBooks(String id, int p, int s) {
        // Despite the RankModel contract, pages come from GenresApi.getGenresList with id, p and s
        // unchanged.
        return b.a(GenresApi.class).getGenresList(id, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
