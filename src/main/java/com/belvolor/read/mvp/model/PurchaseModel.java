/*
 * Loads the purchasable product list by calling PurchaseApi.getProduct with no arguments. Each
 * PurchaseInfo in the result carries a productId, a coin amount, a cash value and first-purchase
 * fields.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;

import app.read.mvp.contract.PurchaseModel2;
import app.read.remote.PurchaseApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class PurchaseModel extends BaseModel implements PurchaseModel2 {
	public Gson gson;
	public Application application;

	public PurchaseModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * No paging arguments are sent with this request.
	 */
	@Override
	public Observable<PurchaseEntity> fetchPurchaseRecords() {
		return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProduct();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
