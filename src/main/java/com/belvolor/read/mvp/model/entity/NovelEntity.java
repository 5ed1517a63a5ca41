/*
 * Response carrying one NovelInfo in data.
 */
package com.belvolor.read.mvp.model.entity;

public class NovelEntity extends BaseResponse {
	public NovelInfo data;
}
