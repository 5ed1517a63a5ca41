/*
 * Retrofit declarations for home-screen content: banners and recommendation lists for a given
 * position, and the navigation menu; each is a GET returning an RxJava Observable.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface RecommendApi {


    @Headers("Accept: application/json")
    @GET("banner/getBanner")
    Observable<BannerEntity> getBanner(@Query("position") String position);


    /**
     * The same position key as getBanner selects the slot, and page and pageSize page through its
     * recommendations.
     */
    @Headers("Accept: application/json")
    @GET("recommend/getRecommend")
    Observable<ListEntity> getRecommend(@Query("position") String position, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Takes no parameters and maps to the nav/ path rather than recommend/.
     */
    @Headers("Accept: application/json")
    @GET("nav/getNavigationMenu")
    Observable<NavigationMenu> getNavigationMenu();

}
