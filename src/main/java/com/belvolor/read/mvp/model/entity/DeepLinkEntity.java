/*
 * Holds channel, adid, bookId and chapter as strings, all null until set.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class DeepLinkEntity implements Serializable {
	public String channel;
	public String adid;
	public String bookId;
	public String chapter;
}
