/*
 * Token refresh response whose data holds token, userId and validDate as strings.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class RefreshTokenEntity extends BaseResponse {
	public RefreshTokenInfo data;

	public class RefreshTokenInfo implements Serializable {
		public String token;
		public String userId;
		public String validDate;
	}
}
