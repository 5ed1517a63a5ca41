/*
 * Common envelope for every server response: msg, code and error. Its helpers treat code 200 as
 * success and any other code as an error.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求实体父类
 */
public class BaseResponse<T> implements Serializable {
	public String msg;
	public int code;
	public String error;

	public String getMsg() {
		return msg;
	}

	public int getCode() {
		return code;
	}

	public String getError() {
		return error;
	}

	/**
	 * Returns true for null, an empty List or any object that is not a List. Only a non-empty List
	 * gives false: a one-item list yields false, while a String yields true.
	 */
	public boolean isNoData(Object data) {
		if (data == null) {
			return true;
		}
		if (data instanceof List) {
			return ((List) data).isEmpty();
		} else if (data instanceof ArrayList) {
			return ((ArrayList) data).isEmpty();
		}
		return true;
	}

	/**
	 * If code is missing from the JSON, Gson leaves it at 0, so isError is true.
	 */
	public boolean isSuccess() {
		return code == 200;
	}

	public boolean isError() {
		return code != 200;
	}

}
