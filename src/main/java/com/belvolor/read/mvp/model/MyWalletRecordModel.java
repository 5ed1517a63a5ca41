package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;

import app.read.mvp.contract.PaymentHistoryModel;
import app.read.remote.UserApi;
import g.i.a.d.k_2;

/**
 * Backs the wallet history lists. Each fetch passes page and pageSize through unchanged, so any
 * paging bounds are whatever the user API enforces.
 */
public class MyWalletRecordModel extends BaseModel implements PaymentHistoryModel {
	public Gson gson;
	public Application application;

	public MyWalletRecordModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Award, consume and recharge history use the same paging pair in the same order.
	 */
	@Override
	public i.a.k_2<AwardHistoryEntity> fetchAwardHistory(int page, int pageSize) {
		return b.a(UserApi.class).getAwardHistory(page, pageSize);
	}

	@Override
	public i.a.k_2<ConsumeHistoryEntity> fetchConsumeHistory(int page, int pageSize) {
		return b.a(UserApi.class).getConsumeHistory(page, pageSize);
	}

	@Override
	public i.a.k_2<RechargeHistoryEntity> fetchRechargeHistory(int page, int pageSize) {
		return b.a(UserApi.class).getRechargeHistory(page, pageSize);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
