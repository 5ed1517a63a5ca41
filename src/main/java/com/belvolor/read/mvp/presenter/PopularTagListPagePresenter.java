/*
 * Loads a tag's book list ten items per page into one list adapter that the view receives once.
 * Calling requestPopularTagList with pullToRefresh true restarts from page 1, and false fetches
 * the next page. mPageNum is the state shared between calls, and it only advances after a page
 * with data arrives. Each response is handled on the main thread and switches the view between
 * loading, empty, error and content states, according to the mode of the request that produced it.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.ListEntity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.RecommendModel;
import app.read.mvp.contract.ThirdLoginView;
import app.home.adapter.NovelListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class PopularTagListPagePresenter extends BasePresenter<RecommendModel, ThirdLoginView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;
    /**
     * Built on the first request from that caller's context and reused afterwards, so the context
     * passed to later calls is not used for it.
     */
    public NovelListAdapter mHeaderAdapter;
    /**
     * Next page to request. It starts at 0, so a first call without pullToRefresh asks for page 0.
     */
    public int mPageNum;

    public PopularTagListPagePresenter(RecommendModel model, ThirdLoginView rootView) {
        super(model, rootView);
    }

    public void requestPopularTagList(Context context, boolean pullToRefresh, String tag) {
        if (mHeaderAdapter == null) {
            mHeaderAdapter = new NovelListAdapter(context);
            mHeaderAdapter.setHeaderLayout(R.layout.header_placeholder_top);
            mRootView.setAdapter(mHeaderAdapter);
        }

        // Example: a refresh requests page 1, a success moves mPageNum to 2, and the next
        // load-more asks for page 2.
        if (pullToRefresh) mPageNum = 1;

        // The source runs on the io scheduler because the subscribeOn nearest the source wins.
        // Results come back on the main thread, and the lifecycle binding disposes the request at
        // the view's matching lifecycle event.
        mModel.fetchRecommendBooks(tag, mPageNum, 10)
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
                        // Error and no-data responses return before mPageNum++, so a retry
                        // requests the same page again.
                        if (entity.isError()) {
                            if (pullToRefresh) mRootView.showError();
                            else mRootView.showRefreshDone();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            if (pullToRefresh) mRootView.showEmpty();//无数据
                            else mRootView.showLoading();
                            return;
                        }
                        //上拉刷新则需要清除之前请求的数据
                        if (pullToRefresh) {
                            // Only a refresh clears; a load-more calls setData without clearing
                            // first.
                            mHeaderAdapter.clear();
                        }
                        mHeaderAdapter.setData(entity.data);
                        mPageNum++;
                        if (pullToRefresh) mRootView.showContent();//刷新后将View置为正常状态
                        else mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handler has received the throwable. The view state
                        // then follows the same refresh or load-more split as an error response.
                        if(pullToRefresh) mRootView.showError();
                        else mRootView.showRefreshDone();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped only after BasePresenter's own teardown has run.
        mErrorHandler = null;
    }
}
