/*
 * Response carrying one ThirdUserInfo in data.
 */
package com.belvolor.read.mvp.model.entity;

public class ThirdUserEntity extends BaseResponse {
	public ThirdUserInfo data;
}
