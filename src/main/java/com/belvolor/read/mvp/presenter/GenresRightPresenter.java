/*
 * Loads pages of novels for one genre keyword into a lazily created GenresListAdapter.
 * loadGenreNovels either restarts at page 1 for a refresh or asks for the next page, ten books at
 * a time. The subscriber turns each reply into adapter updates plus one view call, chosen by
 * whether the call was a refresh. currentKeyword and pageIndex are shared between calls. The
 * keyword lets stale replies be dropped, and the page counter advances only after a non-empty page
 * has been added.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.mvp.model.entity.ListEntity;

import app.read.mvp.contract.DownloadListView;
import app.read.mvp.contract.RankModel;
import app.home.adapter.GenresListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GenresRightPresenter extends BasePresenter<RankModel, DownloadListView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;
    /**
     * Created on the first loadGenreNovels call with that call's context and handed to the view
     * once; later calls reuse it.
     */
    public GenresListAdapter adapter;
    /**
     * Next page to request, counting from 1. Example: a refresh sets it to 1, a non-empty reply
     * bumps it to 2, and the following load-more asks for page 2. An empty or failed reply leaves
     * it unchanged, so the same page is asked for again.
     */
    public int pageIndex = 1;
    public String currentKeyword;

    public GenresRightPresenter(RankModel model, DownloadListView view) {
        super(model, view);
    }

    public void loadGenreNovels(Context context, String keyword, boolean isRefresh) {
        // Set before the request so that any reply still in flight for an earlier keyword fails
        // the equality check in onNext.
        currentKeyword = keyword;
        if (adapter == null) {
            adapter = new GenresListAdapter(context);
            mRootView.setRecyclerAdapter(adapter);
        }
        if (isRefresh) {
            pageIndex = 1;
        }
        mModel.fetchRankBooks(keyword, pageIndex, 10).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.<ListEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntity>(errorHandler) {
                    @Override
                    public void onNext(ListEntity rankNovelsEntity) {
                        // a newer request for another genre has superseded this one
                        if (!currentKeyword.equals(keyword)) {
                            com.orhanobut.logger.Logger.d("not same");
                            return;
                        }

                        // For an error, refresh calls showError and load-more calls
                        // showRefreshDone. onError uses the same split.
                        if (rankNovelsEntity.isError()) {
                            if (isRefresh) {
                                mRootView.showError();
                            } else {
                                mRootView.showRefreshDone();
                            }
                            return;
                        }

                        // An empty refresh shows the empty state, while an empty load-more tells
                        // the view there are no more pages; pageIndex stays where it was.
                        if (rankNovelsEntity.isNoData(rankNovelsEntity.data)) {
                            if (isRefresh) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.loadMoreEnd();
                            }
                            return;
                        }

                        // Only a refresh clears the adapter before setData, so page 1 replaces
                        // whatever the adapter showed before.
                        if (isRefresh) {
                            adapter.clear();
                        }
                        adapter.setData(rankNovelsEntity.data);
                        adapter.notifyDataSetChanged();

                        pageIndex++;

                        if (isRefresh) {
                            mRootView.showContent();
                        } else {
                            mRootView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isRefresh) {
                            mRootView.showError();
                        } else {
                            mRootView.showRefreshDone();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
