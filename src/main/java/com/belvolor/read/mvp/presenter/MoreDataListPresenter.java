/*
 * Pages through search results for a novel name into a NovelListAdapter that the presenter keeps.
 * The first loadPage call builds the adapter and hands it to the view, and pageIndex holds the
 * next page to request, ten items at a time. A refresh restarts at page 1 and clears the adapter
 * once data arrives. Each outcome, failed, empty or filled, picks one of two view calls depending
 * on whether the load was a refresh.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.ListEntity;

import app.read.mvp.contract.SearchModel;
import app.read.mvp.contract.SearchView;
import app.home.adapter.NovelListAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoreDataListPresenter extends BasePresenter<SearchModel, SearchView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader requestManager;
    public AppManager stateHelper;

    public MoreDataListPresenter(SearchModel model, SearchView view) {
        super(model, view);
    }

    public NovelListAdapter listAdapter;
    /**
     * Next page to fetch. As an int field it starts at 0, so a first call with isRefresh false
     * asks for page 0. It rises only after a page with data, so a failed or empty load repeats the
     * same page next time.
     */
    public int pageIndex;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadPage(final Context context, final boolean isRefresh, String novelName) {
        // Only the first call's context builds the adapter; contexts passed later are ignored.
        if (listAdapter == null) {
            listAdapter = new NovelListAdapter(context);
            mRootView.attachSubscription(listAdapter);
        }

        if (isRefresh) {
            pageIndex = 1;
        }

        mModel.searchBooks(novelName, pageIndex, 10)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ListEntity>(errorHandler) {
            @Override
            public void onNext(ListEntity listEntity) {
                if (listEntity.isError()) {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.showRefreshDone();
                    }
                    return;
                }

                if (listEntity.isNoData(listEntity.data)) {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showError();
                    }
                    return;
                }

                if (isRefresh) {
                    listAdapter.clear();
                }
                listAdapter.setData(listEntity.data);
                listAdapter.notifyDataSetChanged();
                // Example: a refresh sets pageIndex to 1, this success makes it 2, and the next
                // non-refresh call asks for page 2 with size 10.
                pageIndex++;

                if (isRefresh) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showContent();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                if (isRefresh) {
                    mRootView.showLoading();
                } else {
                    mRootView.showRefreshDone();
                }
            }
        });
    }

}
