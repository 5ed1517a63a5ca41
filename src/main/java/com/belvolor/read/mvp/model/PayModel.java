/*
 * Model for the MineModel contract with no request methods of its own. It only hands the
 * repository manager to BaseModel and passes onDestroy up to it.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.read.mvp.contract.MineModel;
import com.jess.arms.integration.IRepositoryManager;

public class PayModel extends BaseModel implements MineModel {
	public Gson gson;
	public Application application;

	public PayModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
