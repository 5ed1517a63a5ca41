package app.read.remote;

import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;

import i.a.k_2;

import r.x.h_2;
import r.x.p_2;

public interface LibraryApi {


    /**
     * The key is spelled "chapterPostion". Renaming the string changes the request the server
     * receives.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("lib/addLibrary")
    k_2<BaseResponse> addLibrary(@p_2("novelId") String novelId, @p_2("readChapterNum") int readChapterNum, @p_2("chapterPostion") int chapterPostion);

    @h_2("Accept: application/json")
    @r.x.d_2("lib/getLibraryRecommend")
    k_2<ListEntity> getLibraryRecommend();


    /**
     * Takes one string even when several ids are meant. Any joining of ids is left to the caller.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("lib/deleteLibrary")
    k_2<BaseResponse> deleteLibrary(@p_2("novelIds") String novelIds);


    @h_2("Accept: application/json")
    @r.x.d_2("lib/getMyCollection")
    k_2<ListEntity> getMyCollection();



}
