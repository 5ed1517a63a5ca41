/*
 * Response whose data is a list of strings.
 */
package com.belvolor.read.mvp.model.entity;

import java.util.List;

public class NavigationMenu extends BaseResponse {
	public List<String> data;
}
