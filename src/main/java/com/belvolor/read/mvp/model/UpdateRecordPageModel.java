package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.read.mvp.contract.HistoryModel;
import g.i.a.d.k_2;

/**
 * Implements HistoryModel with no requests. Only BaseModel's onDestroy runs.
 */
public class UpdateRecordPageModel extends BaseModel implements HistoryModel{
	public Gson gson;
	public Application application;

	public UpdateRecordPageModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
