/*
 * Response carrying one UserInfo in data.
 */
package com.belvolor.read.mvp.model.entity;

public class UserInfoEntity extends BaseResponse {
	public UserInfo data;
}
