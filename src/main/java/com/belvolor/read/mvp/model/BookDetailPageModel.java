/*
 * Supplies comment, novel detail, chapter list, tag search and add-to-library requests as
 * Observables. Each method gets a Retrofit interface from the repository manager held by BaseModel
 * and returns its call without subscribing or choosing threads. The request runs only when the
 * caller subscribes, on schedulers the caller picks.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.CommentEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.NovelModel;
import app.read.remote.CommentApi;
import app.read.remote.LibraryApi;
import app.read.remote.NovelApi;
import io.reactivex.Observable;

public class BookDetailPageModel extends BaseModel implements NovelModel {
    public Gson gson;
    public Application application;

    public BookDetailPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommentEntity> fetchComments(String novelId, int p, int s) {
        // novelId, p and s go through unchanged. Paging is left entirely to the caller.
        return mRepositoryManager.obtainRetrofitService(CommentApi.class).getComment(novelId, p, s);
    }

    @Override
    public Observable<ListEntity> fetchSearchResults(String type, String value) {
               // Always asks for page 1 with 10 results, whatever the caller needs. Only type and
               // value vary.
               return mRepositoryManager.obtainRetrofitService(NovelApi.class).getByTag(type, value, 1, 10);
    }

    @Override
    public Observable<NovelEntity> fetchNovel(String novelId) {
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getDetail(novelId);
    }

    @Override
    public Observable<NovelChapterListEntity> fetchChapterList(String novelId) {
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getChapterList(novelId);
    }

    @Override
    public Observable<BaseResponse> addToShelf(String novelId) {
        // The two trailing zeros are fixed arguments to addLibrary; only novelId changes between
        // calls.
        return mRepositoryManager.obtainRetrofitService(LibraryApi.class).addLibrary(novelId,0,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
