/*
 * Response of the award history request, where data holds one AwardHistoryInfo per record. In each
 * record goldCoin is a float, while surplusCoin, days and the dates stay strings as sent.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AwardHistoryEntity extends BaseResponse {
	public List<AwardHistoryInfo> data;

	public class AwardHistoryInfo implements Serializable {
		public String userId;
		public String cdate;
		public String mdate;
		public String taskId;
		public String taskType;
		public String isValid;
		public String remark;
		public float goldCoin;
		public String surplusCoin;
		public String days;
		public String expireDate;
	}
}
