/*
 * Response whose data is a list of ChapterInfo.
 */
package com.belvolor.read.mvp.model.entity;

import java.util.List;

public class NovelChapterListEntity extends BaseResponse {
	public List<ChapterInfo> data;
}
