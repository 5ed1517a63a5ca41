/*
 * Response whose data is a plain list of NovelInfo.
 */
package com.belvolor.read.mvp.model.entity;

import java.util.List;

public class ListEntity extends BaseResponse {
	public List<NovelInfo> data;
}
