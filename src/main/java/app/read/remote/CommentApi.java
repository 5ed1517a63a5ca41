/*
 * Retrofit declarations for fetching a novel's comments page by page and for posting a comment;
 * each returns an RxJava Observable that sends the request once it is subscribed.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface CommentApi {
    @Headers("Accept: application/json")
    @GET("getComment")
    Observable<CommentEntity> getComment(@Query("novelId") String novelId, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * The comment text, reply target and star count all travel as URL query parameters of a GET
     * request, not in a body.
     */
    @Headers("Accept: application/json")
    @GET("comment")
    Observable<BaseResponse> postComment(@Query("comments") String comment, @Query("novelId") String novelId, @Query("replyId") int replyId, @Query("stars") int stars);
}
