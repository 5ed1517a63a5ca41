/*
 * Supplies the reader's network calls as unsubscribed Observables: user info, chapter detail,
 * novel detail, chapter list, add-to-library, and three UserApi calls that take caller values.
 * Each call gets its Retrofit interface from BaseModel's repository manager, and nothing runs
 * until the caller subscribes.
 */
package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import com.jess.arms.integration.IRepositoryManager;
import app.read.mvp.contract.ReaderModel;
import app.read.remote.LibraryApi;
import app.read.remote.NovelApi;
import app.read.remote.UserApi;
import io.reactivex.Observable;

public class BookReaderModel extends BaseModel implements ReaderModel {
    public Gson gson;
    public Application application;

    public BookReaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoEntity> fetchReaderUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo();
    }

    @Override
    public Observable<BaseResponse> submitRating(String token, String radarToken, String inviteId, String version) {
        // The four strings go to saveFbAdid in the same order they arrive, with no checks or
        // defaults.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).saveFbAdid(token, radarToken, inviteId, version);
    }

    @Override
    public Observable<NovelChapterInfoEntity> fetchChapterInfo(String chapterId,int start) {
        // start is passed along with chapterId, so the caller decides where in the chapter the
        // returned content begins.
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getChapterDetail(chapterId,start);
    }

    @Override
    public Observable<BaseResponse> saveFontSize(int autoFee) {
        // The int argument is sent unchanged to UserApi.updateAutoFee.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateAutoFee(autoFee);
    }

    @Override
    public Observable<BaseResponse> saveNightMode(int autoMonth) {
        // The int argument is sent unchanged to UserApi.readBook.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).readBook(autoMonth);
    }

    @Override
    public Observable<NovelEntity> fetchNovelInfo(String novelId) {
        // Uses the same NovelApi.getDetail endpoint as BookDetailPageModel.fetchNovel, so both
        // screens receive the same NovelEntity shape.
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getDetail(novelId);
    }

    @Override
    public Observable<NovelChapterListEntity> fetchChapters(String novelId) {
        return mRepositoryManager.obtainRetrofitService(NovelApi.class).getChapterList(novelId);
    }

    @Override
    public Observable<BaseResponse> submitReadRecord(String novelId) {
        // Calls addLibrary with the same fixed zeros as BookDetailPageModel.addToShelf, so the
        // server sees both calls the same way.
        return mRepositoryManager.obtainRetrofitService(LibraryApi.class).addLibrary(novelId,0,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
