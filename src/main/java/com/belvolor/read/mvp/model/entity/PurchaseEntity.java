/*
 * Product list response in which each PurchaseInfo has a productId, an int coin, a cashValue
 * string, and int isFirst and firstPlus fields.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntity extends BaseResponse {
	public List<PurchaseInfo> data;

	public class PurchaseInfo implements Serializable {
		public String productId;
		public int coin;
		public String cashValue;
		public int isFirst;
		public int firstPlus;
	}
}
