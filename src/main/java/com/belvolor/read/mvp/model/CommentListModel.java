package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.CommentListModel2;
import app.read.remote.CommentApi;

public class CommentListModel extends BaseModel implements CommentListModel2 {
    public Gson gson;
    public Application application;

    public CommentListModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<CommentEntity> fetchReviews(String novelId, int p, int s) {
        // This is the same getComment call as BookDetailPageModel.fetchComments. Paging values
        // pass through unchanged, so the caller chooses them.
        return b.a(CommentApi.class).getComment(novelId, p, s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
