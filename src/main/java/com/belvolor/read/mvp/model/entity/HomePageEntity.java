/*
 * Home page response made of sections. Each section has a name, a showName, a row count, novels in
 * list and an ArrayList of tags.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageEntity extends BaseResponse {
	public List<HomePageInfo> data;

	public class HomePageInfo implements Serializable {
		public String name;
		public int rows;
		public String showName;
		public List<NovelInfo> list;
		public ArrayList<NovelTagInfo> tags;
	}
}
