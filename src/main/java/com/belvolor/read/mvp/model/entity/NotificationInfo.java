/*
 * Saves and restores one NotificationInfo as JSON in Prefs.lastReadNovel. When nothing is stored,
 * get returns a fresh instance with all fields null.
 */
package com.belvolor.read.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.data.Prefs;

import java.io.Serializable;

public class NotificationInfo implements Serializable {
	public String title;
	public String content;
	public String novelId;
	public String chapterName;
	public String novelName;

	public static void save(NotificationInfo info) {
		String s = new Gson().toJson(info);
		Prefs.lastReadNovel.set(s);
	}

	public static NotificationInfo get() {
		String s = Prefs.lastReadNovel.get();
		if (TextUtils.isEmpty(s)) {
			return new NotificationInfo();
		} else {
			// If the stored JSON is malformed, Gson throws here instead of falling back to an
			// empty instance.
			return new Gson().fromJson(s, NotificationInfo.class);
		}
	}
}
