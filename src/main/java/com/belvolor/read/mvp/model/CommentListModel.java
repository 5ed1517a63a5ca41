/*
 * Supplies paged comments for a novel as an Observable from CommentApi, obtained through
 * BaseModel's repository manager. No request is sent until the caller subscribes.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.CommentListModel2;
import app.read.remote.CommentApi;
import io.reactivex.Observable;

public class CommentListModel extends BaseModel implements CommentListModel2 {
    public Gson gson;
    public Application application;

    public CommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommentEntity> fetchReviews(String novelId, int p, int s) {
        // Same CommentApi.getComment call as BookDetailPageModel.fetchComments. p and s are passed
        // through untouched.
        return mRepositoryManager.obtainRetrofitService(CommentApi.class).getComment(novelId, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
