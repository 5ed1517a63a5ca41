/*
 * Model for the SplashModel2 contract with no request methods of its own. It only passes the
 * repository manager to BaseModel and relays onDestroy to it.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.read.mvp.contract.SplashModel2;
import com.jess.arms.integration.IRepositoryManager;

public class PurchaseResultModel extends BaseModel implements SplashModel2 {
	public Gson gson;
	public Application application;

	public PurchaseResultModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
