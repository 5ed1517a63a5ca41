/*
 * Implements RechargeModel without adding any request. The constructor passes the repository
 * manager to BaseModel, and onDestroy only runs the base cleanup.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.RechargeModel;

public class BrowsingHistoryModel extends BaseModel implements RechargeModel {
    public Gson gson;
    public Application application;

    public BrowsingHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
