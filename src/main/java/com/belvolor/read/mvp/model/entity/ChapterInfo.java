/*
 * Holds one chapter's metadata, purchase state and text. price is a float and the purchase flags
 * are ints, while chapterNum and views arrive as strings.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class ChapterInfo implements Serializable {
	public String novelId;
	public String chapterId;
	public String chapterNum;
	public String chapterName;
	public String contentLength;
	public String cdate;
	public String mdate;
	public String views;
	public String novelName;
	public float price;
	public int isBuy;
	public int buyErrorCode;
	public String buyErrorMsg;
	public int isNeedBuy;
	public String buyTips;
	public String content = "";
}
