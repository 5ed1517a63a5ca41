/*
 * Loads popular tags for a category ten per page into one adapter, which is handed to the view on
 * first use. Calling requestPopularTags with pullToRefresh true resets paging to page 1 and
 * replaces the list. Calling it with false requests the page held in mPageNum, which grows by one
 * only after a page with data. Responses arrive on the main thread and switch the view between
 * content, empty, error and loading states, according to the mode of the request that produced
 * them.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.PopularTagModel;
import app.read.mvp.contract.ScanView;
import app.home.adapter.PopularTagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class PopularTagsPresenter extends BasePresenter<PopularTagModel, ScanView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    public PopularTagAdapter mAdapter;
    /**
     * Defaults to 0, so a first call without pullToRefresh requests page 0 rather than 1.
     */
    public int mPageNum;

    public PopularTagsPresenter(PopularTagModel model, ScanView rootView) {
        super(model, rootView);
    }

    public void requestPopularTags(Context context, boolean pullToRefresh, String categoryId) {
        // The adapter is created once from the first caller's context, and later calls reuse it.
        if (mAdapter == null) {
            mAdapter = new PopularTagAdapter(context);
            mRootView.setAdapter(mAdapter);
        }

        if (pullToRefresh) mPageNum = 1;

        // Fetches on the io scheduler and delivers on the main thread. The lifecycle binding
        // disposes the subscription at the view's matching lifecycle event.
        mModel.fetchPopularTags(categoryId, mPageNum, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PopularTagEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PopularTagEntity entity) {
                        // Neither an error nor an empty page advances mPageNum, so the next
                        // load-more retries the same page.
                        if (entity.isError()) {
                            if (pullToRefresh) mRootView.showError();
                            else mRootView.showRefreshDone();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            // On refresh, an empty answer also clears the old tags before the
                            // empty state shows. A load-more that finds nothing keeps the list and
                            // calls showLoading.
                            if (pullToRefresh) mAdapter.clear();
                            if (pullToRefresh) mRootView.showEmpty();//无数据
                            else mRootView.showLoading();
                            return;
                        }
                        //上拉刷新则需要清除之前请求的数据
                        if (pullToRefresh) {
                            mAdapter.clear();
                        }
                        mAdapter.setData(entity.data);
                        // Example: after a refresh fetches page 1, this makes mPageNum 2, which is
                        // the page the next load-more asks for.
                        mPageNum++;
                        if (pullToRefresh) mRootView.showContent();//刷新后将View置为正常状态
                        else mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The throwable has already gone to the RxErrorHandler via super. A
                        // refresh then shows the error state, and a load-more calls
                        // showRefreshDone.
                        if(pullToRefresh) mRootView.showError();
                        else mRootView.showRefreshDone();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
