package com.belvolor.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import g.i.a.d.k_2;
import app.read.mvp.contract.ReaderModel;
import app.read.remote.LibraryApi;
import app.read.remote.NovelApi;
import app.read.remote.UserApi;

public class BookReaderModel extends BaseModel implements ReaderModel {
    public Gson gson;
    public Application application;

    public BookReaderModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public i.a.k_2<UserInfoEntity> fetchReaderUserInfo() {
        return b.a(UserApi.class).getUserInfo();
    }

    @Override
    public i.a.k_2<BaseResponse> submitRating(String token, String radarToken, String inviteId, String version) {
        // Despite the method name, all four values go to UserApi.saveFbAdid in the same order.
        return b.a(UserApi.class).saveFbAdid(token, radarToken, inviteId, version);
    }

    @Override
    public i.a.k_2<NovelChapterInfoEntity> fetchChapterInfo(String chapterId,int start) {
        // start is passed unchanged together with the chapter id.
        return b.a(NovelApi.class).getChapterDetail(chapterId,start);
    }

    @Override
    public i.a.k_2<BaseResponse> saveFontSize(int autoFee) {
        // Sends the value as autoFee to UserApi.updateAutoFee. No font size is stored here.
        return b.a(UserApi.class).updateAutoFee(autoFee);
    }

    @Override
    public i.a.k_2<BaseResponse> saveNightMode(int autoMonth) {
        // Sends the value to UserApi.readBook. No night-mode setting is written here.
        return b.a(UserApi.class).readBook(autoMonth);
    }

    @Override
    public i.a.k_2<NovelEntity> fetchNovelInfo(String novelId) {
        return b.a(NovelApi.class).getDetail(novelId);
    }

    @Override
    public i.a.k_2<NovelChapterListEntity> fetchChapters(String novelId) {
        return b.a(NovelApi.class).getChapterList(novelId);
    }

    @Override
    public i.a.k_2<BaseResponse> submitReadRecord(String novelId) {
        // This is the same addLibrary call with 0, 0 as BookDetailPageModel.addToShelf.
        return b.a(LibraryApi.class).addLibrary(novelId,0,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
