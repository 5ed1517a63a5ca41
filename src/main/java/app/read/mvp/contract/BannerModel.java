/*
 * Model contract with two RxJava Observable calls: one fetches banners for a position string, the
 * other removes a banner by its id.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface BannerModel extends IModel {

    Observable<BannerEntity> fetchBannerList(String position);

    Observable<BaseResponse> removeBanner(String id);
}
