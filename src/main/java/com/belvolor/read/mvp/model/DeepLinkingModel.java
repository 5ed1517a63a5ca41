/*
 * Implements ShareModel with no methods of its own. The constructor hands the repository manager
 * to BaseModel, and onDestroy only defers to the base class.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ShareModel;

public class DeepLinkingModel extends BaseModel implements ShareModel {
    public Gson gson;
    public Application application;

    public DeepLinkingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
