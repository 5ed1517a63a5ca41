/*
 * Response carrying a single ChapterInfo in data.
 */
package com.belvolor.read.mvp.model.entity;

public class NovelChapterInfoEntity extends BaseResponse {
	public ChapterInfo data;
}
