/*
 * Shows a paged vertical list for a title passed in as an extra, using that title as the toolbar
 * text and as the argument to every loadPage call. The first load, pull-to-refresh and retry
 * request the first page, and load-more requests the next one. attachSubscription installs the
 * adapter it is given, and the view callbacks end the refresh or load-more animation, some of them
 * also switching the state view.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.MoreDataListPresenter;
import com.renygit.multistateview.MultiStateView;

import app.data.ThrottleUtils;
import app.di.component.DaggerMoreDataListComponent;
import app.read.mvp.contract.SearchView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jess.arms.utils.ArmsUtils;

public class MoreDataListActivity extends BaseMvpActivity<MoreDataListPresenter> implements SearchView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;

    /**
     * Returns without starting when ThrottleUtils.canTriggerNow() is false; the title travels as
     * the "extra-entity" extra.
     */
    public static void start(Context context, String title) {
        // 防止快速点击
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, MoreDataListActivity.class);
        intent.putExtra("extra-entity", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_more_data_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nine dp in pixels for the item decoration, for example 27 px at a density of 3.
        int margin = ArmsUtils.dip2px(this, 9f);
        // With auto load-more on, reaching the end of the list triggers the load-more listener.
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView.addItemDecoration(new lib.recycler.RecyclerItemDecoration(0, margin, 0, margin));
        // Read once and captured by all three listeners below, so every load uses the same title.
        String title = getIntent().getStringExtra("extra-entity");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true asks for the first page; the load-more listener passes false to get the
                // next one.
                presenter.loadPage(getBaseContext(), true, title);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadPage(getBaseContext(), false, title);
            }
        });
        // Initial load, started before the toolbar title is set.
        presenter.loadPage(getBaseContext(), true, title);
        setToolbarTitle(title);
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.loadPage(getBaseContext(), true, title);
            }
        });
    }

    /**
     * The first three callbacks end the pull-to-refresh and switch the state view, while showError
     * and showContent end only the load-more.
     */
    @Override
    public void showLoading() {
        refreshLayout.finishRefresh();
        multiStateView.showError();
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        multiStateView.showEmpty();
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        multiStateView.showContent();
    }

    @Override
    public void showError() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showContent() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showRefreshDone() {
        refreshLayout.finishRefresh();
    }

    /**
     * Installs the adapter given by the caller on the list.
     */
    @Override
    public void attachSubscription(ui.recycler.adapter.base.RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the Dagger component with this activity as its module and injects this activity's
     * fields.
     */
    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMoreDataListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
