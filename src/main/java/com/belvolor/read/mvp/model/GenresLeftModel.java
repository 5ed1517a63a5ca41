package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import g.i.a.d.k_2;
import app.read.mvp.contract.LocalModel;

/**
 * Declares no request methods of its own; onDestroy only delegates to BaseModel.
 */
public class GenresLeftModel extends BaseModel implements LocalModel {
    public Gson gson;
    public Application application;

    public GenresLeftModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
