package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;

import app.read.mvp.contract.PurchaseModel2;
import app.read.remote.PurchaseApi;
import g.i.a.d.k_2;

public class PurchaseModel extends BaseModel implements PurchaseModel2 {
	public Gson gson;
	public Application application;

	public PurchaseModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<PurchaseEntity> fetchPurchaseRecords() {
		return b.a(PurchaseApi.class).getProduct();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
