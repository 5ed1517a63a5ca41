/*
 * Posts a comment with a rating through CommentApi.postComment under the ReportModel contract and
 * returns the BaseResponse Observable.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import app.read.mvp.contract.ReportModel;
import app.read.remote.CommentApi;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class WriteCommentModel extends BaseModel implements ReportModel {
	public Gson gson;
	public Application application;

	public WriteCommentModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * reportContent becomes the comment text, followed by grade and length in that order. None of
	 * them is validated here, so an empty text or an out-of-range grade reaches the server.
	 */
	@Override
	public Observable<BaseResponse> reportBook(String novelId, String reportContent, int grade, int length) {
		return mRepositoryManager.obtainRetrofitService(CommentApi.class).postComment(novelId, reportContent, grade, length);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
