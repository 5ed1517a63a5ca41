/*
 * Shows a vertical list for one home-page entry. launch passes the entry as an extra, and initData
 * titles the toolbar with its showName and asks PopularTagsPresenter for tags by its name. The
 * presenter installs the list through setAdapter and reports state through the show* methods. Only
 * showContent, showError and showEmpty do anything, each switching the MultiStateView.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.HomePageEntity;
import com.belvolor.read.mvp.presenter.PopularTagsPresenter;
import com.renygit.multistateview.MultiStateView;

import app.data.ThrottleUtils;
import app.di.component.DaggerPopularTagsComponent;
import app.di.component.PopularTagsComponent;
import app.read.mvp.contract.ScanView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PopularTagsActivity extends BaseMvpActivity<PopularTagsPresenter> implements ScanView {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public MultiStateView multiStateView;

    /**
     * The item goes in as the Serializable extra "extra-entity". initData(Bundle) dereferences it, so it
     * must not be null.
     */
    public static void launch(Context context, HomePageEntity.HomePageInfo item) {
        // When ThrottleUtils refuses a repeat tap, nothing starts.
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        Intent intent = new Intent(context, PopularTagsActivity.class);
        intent.putExtra("extra-entity", item);
        context.startActivity(intent);
    }

    @Override
    public void showRefreshDone() {
    }

    @Override
    public void showContent() {
        multiStateView.showContent();
    }

    @Override
    public void showError() {
        multiStateView.showError();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmpty();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        final HomePageEntity.HomePageInfo item = (HomePageEntity.HomePageInfo) getIntent().getSerializableExtra("extra-entity");
        setToolbarTitle(item.showName); // 标题

        // Makes a single request with true as the refresh flag and the entry's name. No refresh or
        // load-more listener is set on refreshLayout here.
        presenter.requestPopularTags(PopularTagsActivity.this, true, item.name);
    }

    @Override
    public void setAdapter(ui.recycler.adapter.base.RecyclerAdapter adapter) {
        // The adapter arrives through the view contract rather than being built in this class.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PopularTagsComponent.Builder builder = DaggerPopularTagsComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_populartags;
    }

}
