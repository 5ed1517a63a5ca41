/*
 * Genres screen made of two child fragments taken from its layout, a list of genres on the left
 * and a detail pane on the right, wrapped in a state view. lazyLoad and the retry button both call
 * presenter.loadGenres. On success, showGenres feeds the list to the left pane, whose first
 * selection comes back through showGenre to the right pane. initData must have found both child
 * fragments before the first result arrives.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.presenter.GenresPresenter;
import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;
import com.belvolor.read.mvp.ui.activity.SearchActivity;
import app.base.BaseMvpFragment;
import app.di.component.DaggerGenresComponent;
import app.read.mvp.contract.GenresView;
import com.renygit.multistateview.MultiStateView;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class GenresFragment extends BaseMvpFragment<GenresPresenter> implements GenresView {

    public GenresLeftFragment leftFragment;
    public GenresRightFragment rightFragment;
    public MultiStateView multiStateView;


    public static GenresFragment newInstance() {
        GenresFragment fragment = new GenresFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_genres, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The children are declared in the layout, so they are looked up by id through the child
        // fragment manager rather than created here.
        leftFragment = (GenresLeftFragment) getChildFragmentManager().findFragmentById(R.id.leftFragment);
        rightFragment = (GenresRightFragment) getChildFragmentManager().findFragmentById(R.id.rightFragment);
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.loadGenres(context);
            }
        });
    }

    public void ivLibraryGifClickListener() {
        EarnRewardsActivity.start(getActivity(),
                "https://app.reader.example/api/task-reward", "Earn Rewards", false);
    }

    public void llSearchContainerClickListener() {
        SearchActivity.start(getActivity());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The request waits for lazyLoad, so it is made when the base class triggers it rather
        // than in initData.
        presenter.loadGenres(context);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerGenresComponent.builder()
                .appComponent(appComponent)
                .genresModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        multiStateView.showError();
    }

    @Override
    public void showGenres(List<GenresEntity.GenresInfo> entityList) {
        leftFragment.showGenres(entityList);
        multiStateView.showContent();
    }

    /**
     * Called by GenresLeftFragment when a genre is picked; forwards that genre to the right pane.
     */
    public void showGenre(GenresEntity.GenresInfo data) {
        rightFragment.applyGenre(data);
    }

    @Override
    public void showGenresEmpty() {
        multiStateView.showEmpty();
    }
}
