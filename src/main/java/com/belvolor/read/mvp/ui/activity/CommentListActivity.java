/*
 * Comment list screen for one entity string passed in the launch intent. It loads pages through
 * the presenter: retry and pull-to-refresh pass true, load-more passes false. A broadcast
 * receiver, registered in initData and unregistered in onDestroy, reloads with true whenever the
 * write-comment action is broadcast. The presenter reports back through the view callbacks. These
 * finish the refresh or load-more spinner and set the multi-state view.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.CommentListComponent;
import app.di.component.DaggerCommentListComponent;
import app.read.mvp.contract.RankView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.CommentListPresenter;
import com.renygit.multistateview.MultiStateView;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommentListActivity extends BaseMvpActivity<CommentListPresenter> implements RankView {

    /**
     * Puts the entity under the key "extra-entity", which initData reads back. A null entity is
     * passed through as null.
     */
    public static void start(Context context, String entity) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("extra-entity", entity);
        context.startActivity(intent);
    }

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public MultiStateView multiStateView;

    /**
     * Read from the intent in initData. The listeners read this field when they fire, so they see
     * the value set there.
     */
    public String entity;
    /**
     * Null until initData registers it, which the check in onDestroy relies on.
     */
    public CommentReceiver commentReceiver;
    @Override
    public void initView() {
        super.initView();
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // true is the argument that pull-to-refresh and the receiver also use; only
                // load-more passes false.
                presenter.loadComments(activity, entity, true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadComments(activity, entity, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page to be appended rather than a fresh load.
                presenter.loadComments(activity, entity, false);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Comments");
        // Lets the refresh layout start a load-more by itself when the list is scrolled near its
        // end.
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        entity = getIntent().getStringExtra("extra-entity");
        presenter.loadComments(this, entity, true);
        // The receiver is registered after the first load is requested. Any write-comment
        // broadcast from then on triggers another full reload.
        commentReceiver = new CommentReceiver();
        registerReceiver(commentReceiver, new IntentFilter("action_write_comment"));
    }

    @Override
    public void setAdapter(RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        CommentListComponent.Builder builder = DaggerCommentListComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_comment_list;
    }

    /**
     * These three callbacks each switch the multi-state view and end a pull-to-refresh. The three
     * after them only end a load-more.
     */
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

    public ImageView ivComment;

    /**
     * Bound by the view binding to taps on ivComment. It opens the write screen for the same
     * entity, whose result comes back through the action_write_comment broadcast.
     */
    public void ivCommentClickListener() {
        WriteCommentActivity.start(activity, entity);
    }

    // Reloads the comment list when a comment has been written.
    public class CommentReceiver extends BroadcastReceiver {

        /**
         * Reloads with true, the same argument as pull-to-refresh, for the entity this screen was
         * opened with.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadComments(activity, entity, true);
        }
    }

    /**
     * Unregisters before calling super, and only if initData got far enough to create the
     * receiver.
     */
    @Override
    public void onDestroy() {
        if (commentReceiver != null) {
            unregisterReceiver(commentReceiver);
        }
        super.onDestroy();
    }
}
