/*
 * Consume history response with one ConsumeHistoryInfo per record. Each record names the novel and
 * chapter, a float goldCoinNum, a payType and a serialNumber.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ConsumeHistoryEntity extends BaseResponse {
	public List<ConsumeHistoryInfo> data;

	public class ConsumeHistoryInfo implements Serializable {
		public String consumeId;
		public String cdate;
		public String novelId;
		public String novelName;
		public String novelCover;
		public String chapterNum;
		public String chapterName;
		public float goldCoinNum;
		public String userId;
		public String mdate;
		public String payType;
		public String serialNumber;
	}
}
