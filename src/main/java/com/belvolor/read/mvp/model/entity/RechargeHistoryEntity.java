/*
 * Recharge history response in which each record has a float goldCoin, a cdate, cashValue as a
 * string, and int payStatus and isCharged.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeHistoryEntity extends BaseResponse {
	public List<RechargeHistoryInfo> data;

	public class RechargeHistoryInfo implements Serializable {
		public float goldCoin;
		public String cdate;
		public int payStatus;
		public String cashValue;
		public int isCharged;
	}
}
