/*
 * Supplies the wallet history screens with three paged remote lists: award, consume and recharge
 * records. Each method gets the UserApi Retrofit service from the repository manager inherited
 * from BaseModel and returns its Observable unchanged. Subscribing, threading and error handling
 * are left to the caller.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;

import app.read.mvp.contract.PaymentHistoryModel;
import app.read.remote.UserApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class MyWalletRecordModel extends BaseModel implements PaymentHistoryModel {
	public Gson gson;
	public Application application;

	public MyWalletRecordModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * page and pageSize pass straight through in all three methods and none of them checks the
	 * values, so any range rule belongs to the server.
	 */
	@Override
	public Observable<AwardHistoryEntity> fetchAwardHistory(int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).getAwardHistory(page, pageSize);
	}

	@Override
	public Observable<ConsumeHistoryEntity> fetchConsumeHistory(int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).getConsumeHistory(page, pageSize);
	}

	@Override
	public Observable<RechargeHistoryEntity> fetchRechargeHistory(int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).getRechargeHistory(page, pageSize);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
