/*
 * Model contract with one parameterless call that returns the user info as an Observable.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface ProfileModel2 extends IModel {

    Observable<UserInfoEntity> fetchProfile();
}
