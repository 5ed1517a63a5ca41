/*
 * Response whose data is a single float, left at 0 when it is absent from the JSON.
 */
package com.belvolor.read.mvp.model.entity;

public class VerifyEntity extends BaseResponse {
	public float data;
}
