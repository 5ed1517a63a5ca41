/*
 * Retrofit declarations for adding a novel to the user's library, removing novels from it, and
 * reading the library recommendations and collection; every call is a GET returning an RxJava
 * Observable.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface LibraryApi {


    /**
     * Sends the novel id together with the reading position as the query keys readChapterNum and
     * chapterPostion; these keys must match the server's spelling exactly.
     */
    @Headers("Accept: application/json")
    @GET("lib/addLibrary")
    Observable<BaseResponse> addLibrary(@Query("novelId") String novelId, @Query("readChapterNum") int readChapterNum, @Query("chapterPostion") int chapterPostion);

    @Headers("Accept: application/json")
    @GET("lib/getLibraryRecommend")
    Observable<ListEntity> getLibraryRecommend();


    /**
     * All ids travel in one novelIds query value, so a caller removing several novels must join
     * them into a single string first.
     */
    @Headers("Accept: application/json")
    @GET("lib/deleteLibrary")
    Observable<BaseResponse> deleteLibrary(@Query("novelIds") String novelIds);


    @Headers("Accept: application/json")
    @GET("lib/getMyCollection")
    Observable<ListEntity> getMyCollection();



}
