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

import f.a.a.b.d_2;

import g.i.a.b.a.a;
import g.m.a.b.d.a.f_2;
import g.m.a.b.d.d.e_2;
import g.m.a.b.d.d.g_2;

/**
 * One page of wallet records. The page is chosen by the position string given to newInstance.
 */
public class MyWalletRecordFragment extends BaseMvpFragment<MyWalletRecordPresenter> implements PayView {

    public MultiStateView multiStateView;
    public f_2 refreshLayout;
    public RecyclerView recyclerView;

    private static final String EXTRA_POSITION = "extra-position";

    public String position;

    /**
     * position travels in the arguments Bundle, so the framework restores it when the fragment is
     * recreated.
     */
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
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Must be read before the first load below. getArguments() is null if the fragment was not
        // created through newInstance.
        position = getArguments().getString(EXTRA_POSITION);
        mPresenter.loadRecords(context, true, position);
        // Retry, the first refresh listener and reloadData all pass true; only the second listener
        // passes false.
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {

            @Override
            public void onRetry() {
                mPresenter.loadRecords(context, true, position);
            }
        });

        refreshLayout.a(new g_2() {
            @Override
            public void a(f_2 refreshLayout) {
                mPresenter.loadRecords(context, true, position);
            }
        });

        refreshLayout.a(new e_2() {
            @Override
            public void b(f_2 refreshLayout) {
                mPresenter.loadRecords(context, false, position);
            }
        });
    }

    @Override
    public void setupActivityComponent(a appComponent) {
        MyWalletRecordComponent.Builder builder = DaggerMyWalletRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        multiStateView.showError();
        refreshLayout.c();
    }

    @Override
    public void hideLoading() {
        multiStateView.showEmpty();
        refreshLayout.c();
    }

    @Override
    public void showEmpty() {
        multiStateView.showContent();
        refreshLayout.c();
    }

    @Override
    public void showError() {
        refreshLayout.a();
    }

    @Override
    public void showContent() {
        refreshLayout.a();
    }

    @Override
    public void showRefreshDone() {
        refreshLayout.a();
    }

    /**
     * The presenter builds the adapter; the fragment only attaches it to the list.
     */
    @Override
    public void attachSubscription(d_2 adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads the current position with true, the same call as retry.
     */
    public void reloadData(Object data) {
        mPresenter.loadRecords(context, true, position);
    }
}
