package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.ShelfModel;
import app.read.remote.LibraryApi;

public class LibraryModel extends BaseModel implements ShelfModel {
    public Gson gson;
    public Application application;

    public LibraryModel(k_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public i.a.k_2<ListEntity> fetchShelf() {
        // Shelf contents come from getLibraryRecommend, not getMyCollection, which fetchCollection
        // uses.
        return b.a(LibraryApi.class).getLibraryRecommend();
    }

    @Override
    public i.a.k_2<BaseResponse> removeBook(String ids) {
        // ids is one string passed unchanged to deleteLibrary; nothing here splits or joins it.
        return b.a(LibraryApi.class).deleteLibrary(ids);
    }

    @Override
    public i.a.k_2<ListEntity> fetchCollection() {
        return b.a(LibraryApi.class).getMyCollection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
