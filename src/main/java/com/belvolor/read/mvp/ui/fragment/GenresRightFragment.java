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

import ext.widget.recycler.adapter.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shows the novels of one genre. Nothing loads until applyGenre supplies a genre name.
 */
public class GenresRightFragment extends BaseMvpFragment<GenresRightPresenter> implements DownloadListView {
    public MultiStateView multiStateView;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public TextView tvTitle;

    public String genreName;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_genres_right, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.b(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Both listeners read genreName when they fire, so a pull before any applyGenre passes
        // null to the presenter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh makes the same call as a genre change, with true; loading more passes
                // false.
                mPresenter.loadGenreNovels(mContext, genreName, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadGenreNovels(mContext, genreName, false);
            }
        });
    }

    @Override
    public void setRecyclerAdapter(RecyclerAdapter recyclerAdapter) {
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        GenresRightComponent.Builder builder = DaggerGenresRightComponent.builder();
        builder.appComponent(appComponent);
        builder.genresRightModule(this);
        builder.build().inject(this);
    }

    /**
     * Data that is not a GenresEntity.GenresInfo is ignored, and the title and list stay
     * unchanged.
     */
    public void applyGenre(Object data) {
        if(data instanceof GenresEntity.GenresInfo) {
            genreName = ((GenresEntity.GenresInfo) data).genre;
            tvTitle.setText(genreName);

            // genreName is stored before the load so that later refresh and load-more calls use
            // the new genre.
            mPresenter.loadGenreNovels(mContext, genreName, true);
            multiStateView.showLoading();
        }
    }

    @Override
    public void showError() {
        multiStateView.showError();
        refreshLayout.c();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmpty();
        refreshLayout.c();
    }

    @Override
    public void showContent() {
        multiStateView.showContent();
        refreshLayout.c();
    }

    @Override
    public void loadMoreEnd() {
        refreshLayout.d();
    }

    @Override
    public void loadMoreComplete() {
        refreshLayout.a();
    }

    @Override
    public void showRefreshDone() {
        refreshLayout.a(false);

    }
}
