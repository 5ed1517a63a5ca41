/*
 * Model contract that sends the platform, open id, access token, nickname, avatar and one extra
 * string, and returns a user entity Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.ThirdUserEntity;

import io.reactivex.Observable;

public interface ThirdLoginModel extends IModel {

    Observable<ThirdUserEntity> loginThird(String platform, String openId, String accessToken, String nickname, String avatar, String extra);
}
