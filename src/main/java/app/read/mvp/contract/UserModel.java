/*
 * Model contract that groups a banner fetch by position, a token refresh, a user info fetch and an
 * account verification, each returned as an RxJava Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.RefreshTokenEntity;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;
import com.belvolor.read.mvp.model.entity.VerifyEntity;

import io.reactivex.Observable;

public interface UserModel extends IModel {

    Observable<BannerEntity> fetchBanner(String position);

    Observable<RefreshTokenEntity> refreshToken();

    Observable<UserInfoEntity> fetchUserInfo();

    /**
     * Verification takes the account, code, type, device id and one extra value, all passed as
     * Strings.
     */
    Observable<VerifyEntity> verifyAccount(String account, String code, String type, String deviceId, String extra);
}
