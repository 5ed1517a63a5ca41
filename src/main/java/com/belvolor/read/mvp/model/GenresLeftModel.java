/*
 * Implements LocalModel with no methods of its own. The constructor hands the repository manager
 * to BaseModel, and onDestroy only defers to the base class.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.LocalModel;

public class GenresLeftModel extends BaseModel implements LocalModel {
    public Gson gson;
    public Application application;

    public GenresLeftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
