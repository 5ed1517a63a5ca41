/*
 * Tag name plus an int isHot flag, used by the home page and popular tag responses.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class NovelTagInfo implements Serializable {
	public String tag;
	public int isHot;
}
