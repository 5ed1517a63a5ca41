/*
 * Lists novels for one popular tag, with a row of selectable tag chips for switching tags, plus
 * pull-to-refresh and load-more. The tag list and starting tag come from launch extras, and
 * currentTag holds the tag in view. Every load path (start, chip click, retry, refresh, load more)
 * passes currentTag through loadTag to presenter.requestPopularTagList. The presenter answers
 * through the view contract: the show* methods switch the MultiStateView and stop the refresh or
 * load-more animation, and setAdapter installs the list adapter.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.presenter.PopularTagListPagePresenter;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;
import com.renygit.multistateview.MultiStateView;

import app.data.NovelTagViews;
import app.data.ThrottleUtils;
import app.di.component.DaggerPopularTagListPageComponent;
import app.di.component.PopularTagListPageComponent;
import app.read.mvp.contract.ThirdLoginView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import com.jess.arms.utils.ArmsUtils;

public class PopularTagListPageActivity extends BaseMvpActivity<PopularTagListPagePresenter> implements ThirdLoginView {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public MultiStateView multiStateView;

    public FlowTagGroup flowTagGroup;

    /**
     * Changes only on a chip click, so retry, refresh and load more always reload the last clicked
     * tag, or the launch tag before any click.
     */
    public NovelTagInfo currentTag;

    /**
     * Both values travel as Serializable extras. Despite its key, "extra-position" holds the tag
     * object itself. initData(Bundle) dereferences it, so initialTag must not be null.
     */
    public static void launch(Context context, ArrayList<NovelTagInfo> tags, NovelTagInfo initialTag) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        Intent intent = new Intent(context, PopularTagListPageActivity.class);
        intent.putExtra("extra-entity", tags);
        intent.putExtra("extra-position", initialTag);
        context.startActivity(intent);
    }

    @Override
    public void showRefreshDone() {
        // showContent, showError and showEmpty stop the refresh header. This method, showLoading
        // and hideLoading stop the load-more footer.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showContent() {
        multiStateView.showContent();
        refreshLayout.finishRefresh();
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
    public void showLoading() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 15dp is converted to pixels for the screen density, e.g. 15 × 2.0 = 30px on a density-2
        // screen, and passed as the decoration's last argument.
        int dp_15 = ArmsUtils.dip2px(activity, 15.0F);
        recyclerView.addItemDecoration(new lib.recycler.RecyclerItemDecoration(0, 0, 0, dp_15)); // 间距

        final ArrayList<NovelTagInfo> tags = (ArrayList<NovelTagInfo>) getIntent().getSerializableExtra("extra-entity");
        currentTag = (NovelTagInfo) getIntent().getSerializableExtra("extra-position");
        setToolbarTitle(currentTag.tag);
        // Requests the first page for the launch tag before the chips are built.
        loadTag(true, currentTag);

        NovelTagViews.bindTags(activity, flowTagGroup, tags, new NovelTagViews.OnTagClickListener() {
            @Override
            public void onTagClick(NovelTagInfo tag) {
                // Deselects every chip, then selects the clicked one. This relies on child i of
                // flowTagGroup showing tags.get(i).
                for (int i = 0; i < flowTagGroup.getChildCount(); i++) {
                    flowTagGroup.getChildAt(i).setSelected(false);
                }

                currentTag = tag;
                flowTagGroup.getChildAt(tags.indexOf(tag)).setSelected(true);
                // A chip switch puts the state view into loading, while pull-to-refresh shows
                // progress in the refresh header instead.
                multiStateView.showLoading();
                reloadTag(PopularTagListPageActivity.this, true, currentTag);
            }
        });

        // Marks the launch tag's chip by comparing tag strings, because the starting tag arrives
        // as a separate extra. The first match wins, and no chip is selected if no string matches.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).tag.equals(currentTag.tag)) {
                flowTagGroup.getChildAt(i).setSelected(true);
                break;
            }
        }

        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reloadTag(PopularTagListPageActivity.this, true, currentTag);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { // 顶部刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadTag(PopularTagListPageActivity.this, true, currentTag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 底部加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes false for isRefresh, the only path that does; the start, chip, retry and
                // refresh paths all pass true.
                reloadTag(PopularTagListPageActivity.this, false, currentTag);
            }
        });
    }

    /**
     * Static helper used by the listeners that only forwards to loadTag.
     */
    public static void reloadTag(PopularTagListPageActivity activity, boolean isRefresh, NovelTagInfo initialTag) {
        activity.loadTag(isRefresh, initialTag);
    }

    public final void loadTag(boolean isRefresh, NovelTagInfo initialTag) {
        // Sends the presenter only the tag's string, along with the refresh flag.
        presenter.requestPopularTagList(activity, isRefresh, initialTag.tag);
    }

    @Override
    public void setAdapter(ui.recycler.adapter.base.RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PopularTagListPageComponent.Builder builder = DaggerPopularTagListPageComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_populartaglistpage;
    }

}
