package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.ReportModel;
import app.read.remote.CommentApi;
import g.i.a.d.k_2;

public class WriteCommentModel extends BaseModel implements ReportModel {
	public Gson gson;
	public Application application;

	public WriteCommentModel(k_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public i.a.k_2<BaseResponse> reportBook(String novelId, String reportContent, int grade, int length) {
		return b.a(CommentApi.class).postComment(novelId, reportContent, grade, length);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
