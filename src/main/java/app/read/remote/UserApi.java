package app.read.remote;

import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.ThirdUserEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import i.a.k_2;

import java.util.List;

import r.x.h_2;
import r.x.p_2;

/**
 * Every call here sends a Content-Type header for JSON, where the other interfaces send an Accept
 * header.
 */
public interface UserApi {


    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/getUserInfo")
    k_2<UserInfoEntity> getUserInfo();

    /**
     * Shares the "user/updateUserInfo" path with updateUserInfo below but sends only isAutoFee.
     * Both methods must keep pointing at the same path.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/updateUserInfo")
    k_2<BaseResponse> updateAutoFee(@p_2("isAutoFee") int isAutoFee);


    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/awardHistory")
    k_2<AwardHistoryEntity> getAwardHistory(@p_2("page") int page, @p_2("pageSize") int pageSize);


    /**
     * The path uses a hyphen, "bind-uuid", unlike the camel-case paths around it.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/bind-uuid")
    k_2<BaseResponse> bindUuid(@p_2("uuid") String uuid);

    /**
     * This path has no "user/" prefix, unlike the rest of this interface. All four values are
     * strings, chapter included.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("saveFbAdid")
    k_2<BaseResponse> saveFbAdid(@p_2("adid") String adid, @p_2("bookId") String bookId, @p_2("channel") String channel, @p_2("chapter") String chapter);

    /**
     * Every profile field is sent on each call. sex is an int, and the others are strings.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/updateUserInfo")
    k_2<BaseResponse> updateUserInfo(@p_2("birthday") String birthday, @p_2("email") String email, @p_2("headImg") String headImg, @p_2("nickName") String nickName, @p_2("phone") String phone, @p_2("sex") int sex);

    /**
     * thirdLogin, feedBack and refreshToken carry r.x.k_2 instead of r.x.d_2, the same annotation
     * the purchase calls use.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.k_2("user/thirdLogin")
    k_2<ThirdUserEntity> thirdLogin(@p_2("info") String info, @p_2("tid") String tid, @p_2("type") String type, @p_2("nickName") String nickName, @p_2("email") String email, @p_2("headImg") String headImg);

    /**
     * The key "imgs[]" includes the brackets and takes the whole list as its value.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.k_2("user/feedBack")
    k_2<BaseResponse> feedBack(@p_2("msg") String msg, @p_2("email") String email, @p_2("imgs[]") List<String> imgs, @p_2("type") String type);


    /**
     * "min" is an int. The path and key are the only contract shown here.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/readBook")
    k_2<BaseResponse> readBook(@p_2("min") int min);



    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/consumeHistory")
    k_2<ConsumeHistoryEntity> getConsumeHistory(@p_2("page") int page, @p_2("pageSize") int pageSize);


    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.d_2("user/chargeHistory")
    k_2<RechargeHistoryEntity> getRechargeHistory(@p_2("page") int page, @p_2("pageSize") int pageSize);


    /**
     * Takes no arguments. The request carries nothing beyond its path and header.
     */
    @h_2("Content-Type: application/json; charset=utf-8")
    @r.x.k_2("user/refreshToken")
    k_2<RefreshTokenEntity> refreshToken();
}
