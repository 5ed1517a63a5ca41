/*
 * Login record with a userId, an int authType, a cdate, a token and a validDate.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable {
	public String userId;
	public int authType;
	public String cdate;
	public String token;
	public String validDate;
}
