package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.read.mvp.contract.SplashModel2;
import g.i.a.d.k_2;

/**
 * Implements SplashModel2 without adding any request. Only BaseModel's onDestroy runs.
 */
public class PurchaseResultModel extends BaseModel implements SplashModel2 {
	public Gson gson;
	public Application application;

	public PurchaseResultModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
