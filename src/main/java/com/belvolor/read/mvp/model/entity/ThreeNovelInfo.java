/*
 * list starts as an empty ArrayList, so items can be added without a null check.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThreeNovelInfo implements Serializable {
	public List<NovelInfo> list = new ArrayList<>();
}
