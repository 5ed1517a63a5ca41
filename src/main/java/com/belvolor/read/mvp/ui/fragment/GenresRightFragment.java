/*
 * Shows the novels of one genre in a vertical list with pull-to-refresh and automatic load-more. A
 * caller picks the genre through applyGenre, which stores its name, sets the title and asks the
 * injected presenter for the first page; both refresh listeners later reuse that stored name. The
 * presenter answers through the DownloadListView callbacks, which switch the multi-state view and
 * end whichever gesture is running.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.presenter.GenresRightPresenter;
import com.renygit.multistateview.MultiStateView;

import app.base.BaseMvpFragment;
import app.di.component.DaggerGenresRightComponent;
import app.di.component.GenresRightComponent;
import app.read.mvp.contract.DownloadListView;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GenresRightFragment extends BaseMvpFragment<GenresRightPresenter> implements DownloadListView {
    public MultiStateView multiStateView;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public TextView tvTitle;

    /**
     * Set only by applyGenre; until then it is null and any refresh or load-more sends null to the
     * presenter.
     */
    public String genreName;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_genres_right, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lets the list ask for the next page by itself when scrolled to the bottom, which fires
        // the load-more listener below.
        refreshLayout.setEnableAutoLoadMore(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The true flag marks a reload from the first page, as in applyGenre; load-more
                // passes false.
                presenter.loadGenreNovels(context, genreName, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadGenreNovels(context, genreName, false);
            }
        });
    }

    @Override
    public void setRecyclerAdapter(RecyclerAdapter recyclerAdapter) {
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Injects the presenter that applyGenre and both listeners call, with this fragment as the
        // module's view.
        GenresRightComponent.Builder builder = DaggerGenresRightComponent.builder();
        builder.appComponent(appComponent);
        builder.genresRightModule(this);
        builder.build().inject(this);
    }

    public void applyGenre(Object data) {
        // Data of any other type is ignored and leaves the current genre and list untouched.
        if(data instanceof GenresEntity.GenresInfo) {
            genreName = ((GenresEntity.GenresInfo) data).genre;
            tvTitle.setText(genreName);

            presenter.loadGenreNovels(context, genreName, true);
            // The presenter's later showContent, showEmpty or showError replaces this loading
            // state.
            multiStateView.showLoading();
        }
    }

    @Override
    public void showError() {
        multiStateView.showError();
        // Each state switch also stops the refresh header, so a refresh ending in error or empty
        // does not keep spinning.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmpty();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showContent() {
        multiStateView.showContent();
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreEnd() {
        // Marks that no further pages exist, so auto load-more stops firing; loadMoreComplete
        // below leaves more pages available.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadMoreComplete() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showRefreshDone() {
        // Ends the refresh header with the failure flag, unlike the state methods above.
        refreshLayout.finishRefresh(false);

    }
}
