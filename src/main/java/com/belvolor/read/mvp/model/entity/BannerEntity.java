/*
 * Banner list response in which each BannerInfo ties an int bannerId and a position to a novelId,
 * a cover and a title.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BannerEntity extends BaseResponse {
	public List<BannerInfo> data;

	public class BannerInfo implements Serializable {
		public int bannerId;
		public String position;
		public String novelId;
		public String cover;
		public String title;
	}
}
