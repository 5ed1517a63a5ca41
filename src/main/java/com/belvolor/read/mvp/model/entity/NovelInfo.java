/*
 * Novel record shared by list, detail and home page responses. Flags such as isComplete, isFree
 * and isCollect are ints, totalWords is a double and readTime is a long, while the dates stay
 * strings.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class NovelInfo implements Serializable {
	public String novelId;
	public String title;
	public String lang;
	public String cDate;
	public String mDate;
	public String coverUrl;
	public String introduction;
	public int isComplete;
	public String kind;
	public int mUserId;
	public String author;
	public int cUserId;
	public String coverImg;
	public double totalWords;
	public int totalChapter;
	public String tag;
	public int isCollect;
	public int stars;
	public int payNum;
	public int views;
	public int isDiscount;
	public int isFree;
	public long readTime;

	// 本地为你推荐的标志位
	public boolean recommendLocal;
}
