/*
 * Popular tag response that groups NovelTagInfo lists under each classify string.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopularTagEntity extends BaseResponse {
	public List<PopularTagInfo> data;

	public class PopularTagInfo implements Serializable {
		public String classify;
		public ArrayList<NovelTagInfo> tagList;
	}
}
