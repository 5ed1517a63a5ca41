package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.GenresEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.GenresModel2;
import app.read.remote.GenresApi;

public class GenresModel extends BaseModel implements GenresModel2 {
    public Gson gson;
    public Application application;

    public GenresModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<GenresEntity> fetchGenres() {
        // Takes no arguments; each call issues the same GenresApi.getGenresNavigation request.
        return b.a(GenresApi.class).getGenresNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
