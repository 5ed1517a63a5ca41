package app.read.remote;

import com.belvolor.read.mvp.model.entity.HomePageEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import i.a.k_2;

import r.x.h_2;
import r.x.p_2;

/**
 * Novel endpoints. The keys and paths are sent exactly as written, including the spelling
 * "catgory".
 */
public interface NovelApi {


    //  Top View
    @h_2("Accept: application/json")
    @r.x.d_2("novel/getTopViewData")
    k_2<HomePageEntity> getTopViewData(@p_2("navType") String navType);

    /**
     * isAgree2Buy is an int sent with every chapter request, not a boolean.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("novel/getChapterDetail")
    k_2<NovelChapterInfoEntity> getChapterDetail(@p_2("chapterId") String chapterId, @p_2("isAgree2Buy") int isAgree2Buy);

    /**
     * The path and key say "catgory" while the Java method says Category. Keep the strings as they
     * are.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("novel/getCatgoryList")
    k_2<ListEntity> getCategoryList(@p_2("catgory") String catgory, @p_2("page") int page, @p_2("pageSize") int pageSize);

    /**
     * Sends both ids and tag with every page request. Neither one is optional in this signature.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("novel/getByTag")
    k_2<ListEntity> getByTag(@p_2("ids") String ids, @p_2("tag") String tag, @p_2("page") int page, @p_2("pageSize") int pageSize);

    @h_2("Accept: application/json")
    @r.x.d_2("novel/getDetail")
    k_2<NovelEntity> getDetail(@p_2("novelId") String novelId);

    /**
     * Same path and keys as getCategoryList. Only the reply type differs, so the same reply is
     * read as PopularTagEntity.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("novel/getCatgoryList")
    k_2<PopularTagEntity> getPopularTags(@p_2("catgory") String catgory, @p_2("page") int page, @p_2("pageSize") int pageSize);

    @h_2("Accept: application/json")
    @r.x.d_2("novel/getChapterList")
    k_2<NovelChapterListEntity> getChapterList(@p_2("novelId") String novelId);

    /**
     * Search has no page or pageSize, unlike the other list calls here.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("novel/search")
    k_2<ListEntity> search(@p_2("words") String words);

}
