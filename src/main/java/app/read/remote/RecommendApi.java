package app.read.remote;

import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import i.a.k_2;

import r.x.h_2;
import r.x.p_2;

/**
 * Banner, recommendation and menu endpoints. Every call sends an Accept header asking for JSON.
 */
public interface RecommendApi {


    @h_2("Accept: application/json")
    @r.x.d_2("banner/getBanner")
    k_2<BannerEntity> getBanner(@p_2("position") String position);


    /**
     * Uses the same "position" key as getBanner, with page and pageSize added for paging.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("recommend/getRecommend")
    k_2<ListEntity> getRecommend(@p_2("position") String position, @p_2("page") int page, @p_2("pageSize") int pageSize);


    @h_2("Accept: application/json")
    @r.x.d_2("nav/getNavigationMenu")
    k_2<NavigationMenu> getNavigationMenu();

}
