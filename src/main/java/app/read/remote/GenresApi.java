/*
 * Retrofit declarations for a genre's paged novel list and for the genre navigation data; each
 * returns an RxJava Observable.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface GenresApi {
    @Headers("Accept: application/json")
    @GET("genres/getList")
    Observable<ListEntity> getGenresList(@Query("genre") String genre, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters, so the response depends only on the path and on whatever the HTTP
     * client adds.
     */
    @Headers("Accept: application/json")
    @GET("genres/getNavigation")
    Observable<GenresEntity> getGenresNavigation();
}
