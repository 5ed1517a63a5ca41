/*
 * Genre list response in which each entry pairs a genre name with an int isHot flag.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GenresEntity extends BaseResponse {
	public List<GenresInfo> data;

	public class GenresInfo implements Serializable {
		public String genre;
		public int isHot;
	}
}
