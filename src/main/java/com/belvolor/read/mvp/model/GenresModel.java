/*
 * Fetches genre navigation data from GenresApi as an Observable, using the Retrofit service
 * supplied by BaseModel's repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.GenresEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.GenresModel2;
import app.read.remote.GenresApi;
import io.reactivex.Observable;

public class GenresModel extends BaseModel implements GenresModel2 {
    public Gson gson;
    public Application application;

    public GenresModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GenresEntity> fetchGenres() {
        // Takes no arguments, so it always requests the full genre navigation. Nothing is sent
        // until subscription.
        return mRepositoryManager.obtainRetrofitService(GenresApi.class).getGenresNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
