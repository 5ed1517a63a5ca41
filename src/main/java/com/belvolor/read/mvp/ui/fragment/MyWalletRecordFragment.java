/*
 * Shows wallet records for one position string in a pull-to-refresh list. The position passed to
 * newInstance is stored in the arguments, read in initData and passed to every
 * presenter.loadRecords call, with true for the first load, retry, pull-to-refresh and reloadData
 * and false for load-more. The presenter supplies the adapter through attachSubscription and
 * reports progress through the PayView methods, which end the refresh or load-more animation.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import app.base.BaseMvpFragment;
import app.di.component.DaggerMyWalletRecordComponent;
import app.di.component.MyWalletRecordComponent;
import app.read.mvp.contract.PayView;
import com.belvolor.read.mvp.presenter.MyWalletRecordPresenter;
import com.renygit.multistateview.MultiStateView;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyWalletRecordFragment extends BaseMvpFragment<MyWalletRecordPresenter> implements PayView {

    public MultiStateView multiStateView;
    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Argument key; the position survives fragment recreation because the framework restores
     * fragment arguments.
     */
    private static final String EXTRA_POSITION = "extra-position";

    public String position;

    public static MyWalletRecordFragment newInstance(String position) {
        MyWalletRecordFragment fragment = new MyWalletRecordFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_wallet_record_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before any adapter arrives through attachSubscription.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Read without a null check, so the fragment must be created through newInstance; without
        // arguments getArguments() returns null.
        position = getArguments().getString(EXTRA_POSITION);
        presenter.loadRecords(context, true, position);
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {

            @Override
            public void onRetry() {
                presenter.loadRecords(context, true, position);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadRecords(context, true, position);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadRecords(context, false, position);
            }
        });
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        MyWalletRecordComponent.MyWalletRecordComponentBuilder builder = DaggerMyWalletRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        multiStateView.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoading() {
        multiStateView.showEmpty();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty() {
        multiStateView.showContent();
        refreshLayout.finishRefresh();
    }

    /**
     * These three only end the load-more animation, so a load-more request is finished whichever
     * of them the presenter calls.
     */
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
        refreshLayout.finishLoadMore();
    }

    @Override
    public void attachSubscription(RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Repeats the first load with the stored position; the data argument is not read.
     */
    public void reloadData(Object data) {
        presenter.loadRecords(context, true, position);
    }
}
