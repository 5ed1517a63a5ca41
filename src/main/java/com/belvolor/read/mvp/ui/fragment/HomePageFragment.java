/*
 * Shows one home-page tab: a vertical list with pull-to-refresh, no load-more, and an image banner
 * inside a header view. The tab key arrives through the fragment arguments set by newInstance and
 * is passed to presenter.loadHomePage on the lazy first load, on pull-to-refresh and on retry from
 * the error view. The presenter answers by handing over the list adapter, filling the banner in a
 * header it supplies, and switching the multi-state view to content, empty or error; each of those
 * also ends the refresh header.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.presenter.HomePagePresenter;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;
import com.renygit.multistateview.MultiStateView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.base.BaseMvpFragment;
import app.data.ImageLoader2;
import app.di.component.DaggerHomePageComponent;
import app.di.component.HomePageComponent;
import app.read.mvp.contract.HomeView;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomePageFragment extends BaseMvpFragment<HomePagePresenter> implements HomeView {
    /**
     * Tab key read from the arguments in initData and sent with every page request.
     */
    public String position;

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public MultiStateView multiStateView;

    /**
     * The only place the "extra-position" argument is set; a fragment created another way has no
     * arguments, and initData then fails when reading them.
     */
    public static HomePageFragment newInstance(String position) {
        HomePageFragment homePageFragment = new HomePageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("extra-position", position);
        homePageFragment.setArguments(bundle);

        return homePageFragment;

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        position = getArguments().getString("extra-position");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Only pull-to-refresh reloads this page; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadHomePage(context, position);
            }
        });

        // Retry from the error state repeats the same request as a pull-to-refresh.
        multiStateView.setOnRetryListener(() -> presenter.loadHomePage(context, position));
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        // Relies on initData having set position already, otherwise null is sent as the tab key.
        presenter.loadHomePage(context, position);
    }

    @Override
    public void showError() {
        multiStateView.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmpty();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showContent() {
        refreshLayout.finishRefresh();
        multiStateView.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showBannerGrid(View headerView, List<BannerEntity.BannerInfo> bannerList) {
        // The header view supplied by the presenter must contain a view with id banner.
        Banner banner = headerView.findViewById(R.id.banner);
        // Banner spans the screen width minus 30dp, with a 7:3 aspect ratio
        int bannerWidth = ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 30);
        banner.getLayoutParams().width = bannerWidth;
        // For example, a 1080px screen at density 3 gives 1080 - 90 = 990px wide and 990 * 3 / 7 =
        // 424px high after integer division.
        banner.getLayoutParams().height = bannerWidth * 3 / 7;
        // Each page loads the item's cover into the holder's image view through ImageLoader2, and
        // the banner is tied to this fragment's lifecycle and given a rectangle indicator.
        banner.setAdapter(new BannerImageAdapter<BannerEntity.BannerInfo>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity.BannerInfo data, int position, int size) {
                ImageLoader2.getDefault().load(getContext(), data.cover, holder.imageView, 7);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getActivity()));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes the same list given to the adapter, so the clicked item's
                // novelId opens its detail page.
                BookDetailPageActivity.start(context, bannerList.get(position).novelId);
            }
        });
    }

    @Override
    public void setRecyclerAdapter(RecyclerAdapter recyclerAdapter) {
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Injects the presenter used by every load call, with this fragment as the module's view.
        HomePageComponent.Builder builder = DaggerHomePageComponent.builder();
        builder.appComponent(appComponent);
        builder.homePageModule(this);
        builder.build().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
