/*
 * View contract that receives a list of banner entries, or an empty-state signal in their place.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.BannerEntity;

import java.util.List;

public interface BannerListView extends IView {
    void showBannerItems(List<BannerEntity.BannerInfo> banners);
    void showBannerEmpty();
}
