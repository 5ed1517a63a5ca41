/*
 * Retrofit declarations for novel data: top-view home content, chapter lists and chapter details,
 * category and tag listings, popular tags, novel details and search. Each method maps to one GET
 * path under novel/ and returns an RxJava Observable that issues the request on subscription.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.HomePageEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface NovelApi {


    //  Top View
    @Headers("Accept: application/json")
    @GET("novel/getTopViewData")
    Observable<HomePageEntity> getTopViewData(@Query("navType") String navType);

    /**
     * isAgree2Buy is sent as a plain int query value alongside the chapter id.
     */
    @Headers("Accept: application/json")
    @GET("novel/getChapterDetail")
    Observable<NovelChapterInfoEntity> getChapterDetail(@Query("chapterId") String chapterId, @Query("isAgree2Buy") int isAgree2Buy);

    /**
     * The query key sent is catgory, matching the server path spelling, while the Java method is
     * named getCategoryList; renaming the key would change the request.
     */
    @Headers("Accept: application/json")
    @GET("novel/getCatgoryList")
    Observable<ListEntity> getCategoryList(@Query("catgory") String catgory, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends both an ids string and a tag string, plus paging, in a single request.
     */
    @Headers("Accept: application/json")
    @GET("novel/getByTag")
    Observable<ListEntity> getByTag(@Query("ids") String ids, @Query("tag") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    @Headers("Accept: application/json")
    @GET("novel/getDetail")
    Observable<NovelEntity> getDetail(@Query("novelId") String novelId);

    /**
     * Calls the same novel/getCatgoryList path with the same query keys as getCategoryList, but
     * reads the response as PopularTagEntity instead of ListEntity.
     */
    @Headers("Accept: application/json")
    @GET("novel/getCatgoryList")
    Observable<PopularTagEntity> getPopularTags(@Query("catgory") String catgory, @Query("page") int page, @Query("pageSize") int pageSize);

    @Headers("Accept: application/json")
    @GET("novel/getChapterList")
    Observable<NovelChapterListEntity> getChapterList(@Query("novelId") String novelId);

    /**
     * Takes only the search words, with no page or pageSize, so each call returns a single
     * response for the query.
     */
    @Headers("Accept: application/json")
    @GET("novel/search")
    Observable<ListEntity> search(@Query("words") String words);

}
