/*
 * Screen that lists the reader's browsing history in a vertical list, with a toolbar action that
 * clears it. The presenter loads the history and hands back an adapter through setAdapter. It then
 * reports through two callbacks that switch the multi-state view between an empty state without
 * the delete action and content with it. Dagger injection in setupComponent runs before initView
 * and initData use the presenter.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ThrottleUtils;
import app.di.component.BrowsingHistoryComponent;
import app.di.component.DaggerBrowsingHistoryComponent;
import app.read.mvp.contract.ReadSettingsView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;
import com.renygit.multistateview.MultiStateView;

import ui.recycler.adapter.base.RecyclerAdapter;
import com.jess.arms.utils.ArmsUtils;

public class BrowsingHistoryActivity extends BaseMvpActivity<BrowsingHistoryPresenter> implements ReadSettingsView {

    /**
     * Opens the screen from any Context. Repeated calls can be refused by the throttle check.
     */
    public static void start(Context context) {
        // When ThrottleUtils says a trigger is not allowed now, the call returns and no activity
        // is started.
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, BrowsingHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both views are set by BrowsingHistoryActivity_ViewBinding. They are null before binding and
     * after unbind.
     */
    public MultiStateView multiStateView;

    public RecyclerView recyclerView;

    @Override
    public void initView() {
        super.initView();
        setToolbarRightView(R.drawable.ic_viewed_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears, then reloads at once, so the list and the empty or content state reflect
                // the cleared history. Inside this anonymous listener, this would be the listener,
                // so the activity field is passed instead.
                presenter.clearHistory();
                presenter.loadHistory(activity);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Viewed");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Converts 8 dp to pixels for the current screen; at a density of 2.0 that is 16 px.
        int searchPadding = ArmsUtils.dip2px(this, 8F);
        lib.recycler.RecyclerItemDecoration decoration = new lib.recycler.RecyclerItemDecoration(0, searchPadding, 0, searchPadding);
        recyclerView.addItemDecoration(decoration);
        presenter.loadHistory(this);
        // Retrying from the error or empty state repeats the same load that initData started.
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.loadHistory(activity);
            }
        });
    }

    @Override
    public void setAdapter(RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the Dagger component from the app-wide component with this activity as the module
     * argument, then injects into this activity.
     */
    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BrowsingHistoryComponent.Builder builder = DaggerBrowsingHistoryComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_browsing_history;
    }

    /**
     * Hides the toolbar delete action and shows the empty state, so there is nothing left to
     * clear.
     */
    @Override
    public void hideSettingsLoading() {
        setToolbarRightVisibility(View.GONE);
        multiStateView.showEmpty();
    }

    /**
     * Brings back the delete action and shows the list once there is history to display.
     */
    @Override
    public void showSaved() {
        setToolbarRightVisibility(View.VISIBLE);
        multiStateView.showContent();
    }
}
