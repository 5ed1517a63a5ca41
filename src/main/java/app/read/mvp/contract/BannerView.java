/*
 * View contract that shows a list of banner entries and displays a plain text message.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.BannerEntity;

import java.util.List;

public interface BannerView extends IView {
    void showBanners(List<BannerEntity.BannerInfo> banners);
    void showMessage(String msg);
}
