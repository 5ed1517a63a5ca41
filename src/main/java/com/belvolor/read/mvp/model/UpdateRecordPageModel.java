/*
 * Model for the HistoryModel contract with no request methods of its own. It only hands the
 * repository manager to BaseModel and passes onDestroy up to it.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.read.mvp.contract.HistoryModel;
import com.jess.arms.integration.IRepositoryManager;

public class UpdateRecordPageModel extends BaseModel implements HistoryModel{
	public Gson gson;
	public Application application;

	public UpdateRecordPageModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
