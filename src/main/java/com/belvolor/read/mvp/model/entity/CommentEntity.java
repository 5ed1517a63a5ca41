/*
 * Comment list response whose data wraps the CommentInfo list and an int total. Each comment
 * carries its author's name and head image alongside a float star rating.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity extends BaseResponse {
	public Data data;

	public class Data implements Serializable {
		public List<CommentInfo> list;
		public int total;
	}

	public class CommentInfo implements Serializable {
		public String commentId;
		public String novelId;
		public String userId;
		public String comments;
		public String replyId;
		public String cdate;
		public float stars;
		public String userName;
		public String userHead;
	}
}
