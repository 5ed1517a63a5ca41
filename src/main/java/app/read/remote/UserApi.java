/*
 * Retrofit declarations for account calls: profile read and update, auto-fee setting, award,
 * consume and recharge histories, device id binding, ad id reporting, third-party login, feedback,
 * reading-time reporting and token refresh. Each method returns an RxJava Observable. All
 * parameters are sent as query values, and every method carries the same JSON Content-Type header,
 * whether it is declared GET or POST.
 */
package app.read.remote;

import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.ThirdUserEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {


    /**
     * Has no parameters, so which user is returned depends on what the HTTP client attaches to the
     * request.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/getUserInfo")
    Observable<UserInfoEntity> getUserInfo();

    /**
     * Uses the same user/updateUserInfo path as updateUserInfo below but sends only the isAutoFee
     * int, so one setting can change without resending the profile fields.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/updateUserInfo")
    Observable<BaseResponse> updateAutoFee(@Query("isAutoFee") int isAutoFee);


    /**
     * Paged with page and pageSize, like getConsumeHistory and getRechargeHistory further down.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/awardHistory")
    Observable<AwardHistoryEntity> getAwardHistory(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Sends the uuid as a query value on the user/bind-uuid path, hyphen included.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/bind-uuid")
    Observable<BaseResponse> bindUuid(@Query("uuid") String uuid);

    /**
     * The path has no user/ prefix, so it resolves directly against the base URL; the ad id, book
     * id, channel and chapter all go as string query values.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("saveFbAdid")
    Observable<BaseResponse> saveFbAdid(@Query("adid") String adid, @Query("bookId") String bookId, @Query("channel") String channel, @Query("chapter") String chapter);

    /**
     * Sends six profile fields in one call, with sex as an int; a caller changing one field still
     * has to pass values for the other five.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Query("birthday") String birthday, @Query("email") String email, @Query("headImg") String headImg, @Query("nickName") String nickName, @Query("phone") String phone, @Query("sex") int sex);

    /**
     * thirdLogin, feedBack and refreshToken carry @POST instead of @GET, the same annotation
     * the purchase calls use.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("user/thirdLogin")
    Observable<ThirdUserEntity> thirdLogin(@Query("info") String info, @Query("tid") String tid, @Query("type") String type, @Query("nickName") String nickName, @Query("email") String email, @Query("headImg") String headImg);

    /**
     * Retrofit repeats an iterable query parameter once per element, so a list of two image
     * strings a and b is sent as imgs[]=a&imgs[]=b.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("user/feedBack")
    Observable<BaseResponse> feedBack(@Query("msg") String msg, @Query("email") String email, @Query("imgs[]") List<String> imgs, @Query("type") String type);


    /**
     * Reports reading time as the int query value min.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/readBook")
    Observable<BaseResponse> readBook(@Query("min") int min);



    /**
     * Page through the consumption history with page and pageSize.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/consumeHistory")
    Observable<ConsumeHistoryEntity> getConsumeHistory(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Uses the path user/chargeHistory, while the method and entity are named recharge.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("user/chargeHistory")
    Observable<RechargeHistoryEntity> getRechargeHistory(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * A POST without parameters, so the request carries only what the HTTP client itself adds.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("user/refreshToken")
    Observable<RefreshTokenEntity> refreshToken();
}
