/*
 * Wraps three LibraryApi calls, loading the shelf, loading the collection and deleting entries, as
 * Observables. Each is built lazily through BaseModel's repository manager.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ShelfModel;
import app.read.remote.LibraryApi;
import io.reactivex.Observable;

public class LibraryModel extends BaseModel implements ShelfModel {
    public Gson gson;
    public Application application;

    public LibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ListEntity> fetchShelf() {
        // Takes no arguments, so the shelf content is whatever the server links to the current
        // session.
        return mRepositoryManager.obtainRetrofitService(LibraryApi.class).getLibraryRecommend();
    }

    @Override
    public Observable<BaseResponse> removeBook(String ids) {
        // ids is a single string handed to deleteLibrary as given. Any joining of several ids must
        // happen in the caller.
        return mRepositoryManager.obtainRetrofitService(LibraryApi.class).deleteLibrary(ids);
    }

    @Override
    public Observable<ListEntity> fetchCollection() {
        // Same pattern as fetchShelf, but through getMyCollection, and it also returns a
        // ListEntity.
        return mRepositoryManager.obtainRetrofitService(LibraryApi.class).getMyCollection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
