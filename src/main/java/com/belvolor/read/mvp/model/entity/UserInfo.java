/*
 * User profile and coin balances. getTotalCoins adds goldCoin and bonus, so 12.5 plus 3.0 gives
 * 15.5.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
	public String userId;
	public String email;
	public String nickName;
	public String birthday;
	public int sex;
	public String headImg;
	public float goldCoin;
	public String userType;
	public int isAutoFee;
	public float bonus;

	public float getTotalCoins() {
		return goldCoin + bonus;
	}
}
