/*
 * Upload response whose data is a single string.
 */
package com.belvolor.read.mvp.model.entity;

public class UploadFileEntity extends BaseResponse {
	public String data;
}
