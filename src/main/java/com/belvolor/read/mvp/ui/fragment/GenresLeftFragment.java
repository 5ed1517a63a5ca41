/*
 * Left pane of the genres screen: a vertical list of genres that reports the chosen genre to its
 * parent GenresFragment. The parent calls showGenres with the loaded list. That call builds a
 * fresh adapter and selects the first entry at once, so the right pane is filled without a tap.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.presenter.GenresLeftPresenter;
import app.base.BaseMvpFragment;
import app.di.component.DaggerGenresLeftComponent;
import app.read.mvp.contract.SearchResultView;
import app.home.adapter.GenresLeftAdapter;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class GenresLeftFragment extends BaseMvpFragment<GenresLeftPresenter> implements SearchResultView {
    public RecyclerView recyclerView;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_genres_left, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerGenresLeftComponent.builder()
                .appComponent(appComponent)
                .genresLeftModule(this)
                .build()
                .inject(this);
    }

    /**
     * Input that is not a List is ignored. A list must be non-empty, because its first entry is
     * selected at once.
     */
    public void showGenres(Object data) {
        if (data instanceof List) {
            List<GenresEntity.GenresInfo> entityList = (List<GenresEntity.GenresInfo>) data;

            // A new adapter per call replaces any earlier list; the fragment itself is handed to
            // the adapter.
            RecyclerAdapter<GenresEntity.GenresInfo> genresAdapter = new GenresLeftAdapter(this);
            genresAdapter.setData(entityList);
            recyclerView.setAdapter(genresAdapter);
            onGenreSelected(entityList.get(0));
        }
    }

    /**
     * Works only when this fragment sits inside a GenresFragment, since the parent is cast to that
     * type.
     */
    public void onGenreSelected(GenresEntity.GenresInfo data) {
        ((GenresFragment) getParentFragment()).showGenre(data);
    }
}
