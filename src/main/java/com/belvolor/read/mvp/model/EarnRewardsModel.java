package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import g.i.a.d.k_2;
import app.read.mvp.contract.FeedModel;

/**
 * Declares no request methods of its own; onDestroy only calls BaseModel.onDestroy.
 */
public class EarnRewardsModel extends BaseModel implements FeedModel {
    public Gson gson;
    public Application application;

    public EarnRewardsModel(k_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
