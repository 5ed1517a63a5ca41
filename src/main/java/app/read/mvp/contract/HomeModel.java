/*
 * Model contract returning two Observables: banners for a position string and a page entity for a
 * channel string.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.HomePageEntity;

import io.reactivex.Observable;

public interface HomeModel extends IModel {

    Observable<BannerEntity> fetchHomeBanner(String position);

    Observable<HomePageEntity> fetchHomePage(String channel);
}
