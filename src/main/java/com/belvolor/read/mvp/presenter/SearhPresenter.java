/*
 * Drives two lists: a hot-words list filled from the model's rank list, and a result list filled
 * by a query. Each list has its own adapter, created from the first caller's context and passed to
 * the view once through setHotAdapter or setSearchAdapter. loadHotSearchWords only toggles the
 * view's most-popular section, hiding it on any error, empty answer or failure. searchBooks
 * replaces the whole result list for each query and switches between results, no-result and error
 * states. The two requests share no state.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.ListEntity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.CategoryModel;
import app.read.mvp.contract.ChapterView;
import app.home.adapter.NovelListAdapter;
import app.home.adapter.SearchHotAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class SearhPresenter extends BasePresenter<CategoryModel, ChapterView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    /**
     * Result list for searchBooks, null until the first search.
     */
    public NovelListAdapter mAdapter;
    /**
     * Holds the rank list items shown in the most-popular section; searchBooks never touches it.
     */
    public SearchHotAdapter mResultAdapter;

    public SearhPresenter(CategoryModel model, ChapterView rootView) {
        super(model, rootView);
    }

    public void loadHotSearchWords(Context context) {
        if (mResultAdapter == null) {
            mResultAdapter = new SearchHotAdapter(context);
            mRootView.setHotAdapter(mResultAdapter);
        }

        // Takes no arguments, so each call repeats the same request.
        mModel.fetchRankList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntity entity) {
                        // An error and an empty answer both hide the section, and the adapter
                        // keeps any items from an earlier call.
                        if (entity.isError()) {
                            mRootView.hideMostPopular();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mRootView.hideMostPopular();
                            return;
                        }
                        mResultAdapter.setData(entity.data);
                        // The section is shown only after the adapter has received non-empty data.
                        mRootView.showMostPopular();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the section after super.onError has passed the throwable to the
                        // RxErrorHandler.
                        mRootView.hideMostPopular();
                    }
                });
    }

    public void searchBooks(Context context, String q) {
        if (mAdapter == null){
            mAdapter = new NovelListAdapter(context);
            mRootView.setSearchAdapter(mAdapter);
        }

        // The query goes to fetchCategoryBooks unchanged. No page number is sent, so results are
        // not accumulated across calls.
        mModel.fetchCategoryBooks(q)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntity entity) {
                        if (entity.isError()) {
                            // Returns before touching the adapter, so the previous query's results
                            // stay in the list behind the error state.
                            mRootView.showError();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mAdapter.clear();//清除
                            // The empty branch notifies explicitly after clear, so the old results
                            // disappear before showNoResult.
                            mAdapter.notifyDataSetChanged();
                            mRootView.showNoResult();//无数据
                            return;
                        }
                        // Clearing first means a new query replaces the previous results instead
                        // of adding to them.
                        mAdapter.clear();//清除
                        mAdapter.setData(entity.data);
                        mRootView.hideNoResult();//刷新后将View置为正常状态
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same view state as an error response.
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
