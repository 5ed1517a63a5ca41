/*
 * View contract that takes a RecyclerAdapter and switches among empty, error and content states.
 */
package app.read.mvp.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.BannerEntity;

import java.util.List;

import ui.recycler.adapter.base.RecyclerAdapter;

public interface HomeView extends IView {
    void setRecyclerAdapter(RecyclerAdapter adapter);
    void showEmpty();
    void showError();
    void showContent();
    /**
     * Receives an Android View together with the banner entries to place in a grid.
     */
    void showBannerGrid(View view, List<BannerEntity.BannerInfo> banners);
}
