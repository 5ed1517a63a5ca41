package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.PopularTagModel;
import app.read.mvp.contract.ScanView;
import app.home.adapter.PopularTagAdapter;

import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through popular tags for one category, ten per request. The adapter is created on first
 * use and set on the view once.
 */
public class PopularTagsPresenter extends BasePresenter<PopularTagModel, ScanView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public PopularTagAdapter mAdapter;
    public int mPageNum;

    public PopularTagsPresenter(PopularTagModel model, ScanView rootView) {
        super(model, rootView);
    }

    /**
     * Refresh resets to page 1, and load-more continues from the counter. The context matters only
     * when the adapter does not exist yet.
     */
    public void requestPopularTags(Context context, boolean pullToRefresh, String categoryId) {
        if (mAdapter == null) {
            mAdapter = new PopularTagAdapter(context);
            mRootView.setAdapter(mAdapter);
        }

        // The counter defaults to 0, so a refresh is what sets page 1.
        if (pullToRefresh) mPageNum = 1;

        mModel.fetchPopularTags(categoryId, mPageNum, 10)
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<PopularTagEntity>(mErrorHandler) {
                    @Override
                    public void a(PopularTagEntity entity) {
                        if (entity.isError()) {
                            if (pullToRefresh) mRootView.showLoadError();
                            else mRootView.loadMoreFailed();
                            return;
                        }
                        // Errors and empty pages leave the counter unchanged, so the same page is
                        // requested on retry.
                        if (entity.isNoData(entity.data)) {
                            if (pullToRefresh) mRootView.showEmpty();//无数据
                            else mRootView.showNoMore();
                            return;
                        }
                        //上拉刷新则需要清除之前请求的数据
                        if (pullToRefresh) {
                            mAdapter.a();
                        }
                        mAdapter.a(entity.data);
                        // Only a page that is actually added advances the counter. For example,
                        // after a refresh of page 1 the next load-more asks for page 2.
                        mPageNum++;
                        if (pullToRefresh) mRootView.showContent();//刷新后将View置为正常状态
                        else mRootView.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view state depends on pullToRefresh, matching the error-response
                        // branch above.
                        if(pullToRefresh) mRootView.showLoadError();
                        else mRootView.loadMoreFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
