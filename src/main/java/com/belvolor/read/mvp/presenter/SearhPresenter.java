package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.ListEntity;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.CategoryModel;
import app.read.mvp.contract.ChapterView;
import app.home.adapter.NovelListAdapter;
import app.home.adapter.SearchHotAdapter;

import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives two lists, hot search words and query results. Each list has its own adapter, built
 * lazily and set on the view once.
 */
public class SearhPresenter extends BasePresenter<CategoryModel, ChapterView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public NovelListAdapter mAdapter;
    public SearchHotAdapter mResultAdapter;

    public SearhPresenter(CategoryModel model, ChapterView rootView) {
        super(model, rootView);
    }

    /**
     * An error, an empty result or a failed network call all hide the hot-word section instead of
     * showing an error state.
     */
    public void loadHotSearchWords(Context context) {
        if (mResultAdapter == null) {
            mResultAdapter = new SearchHotAdapter(context);
            mRootView.setHotWordsAdapter(mResultAdapter);
        }

        mModel.fetchRankList()
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<ListEntity>(mErrorHandler) {
                    @Override
                    public void a(ListEntity entity) {
                        if (entity.isError()) {
                            mRootView.hideHotWords();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mRootView.hideHotWords();
                            return;
                        }
                        // No clearing call runs before adding rows here, unlike in searchBooks.
                        mResultAdapter.a(entity.data);
                        mRootView.showHotWords();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideHotWords();
                    }
                });
    }

    /**
     * Each search is one unpaged request for q. The results adapter is created on the first search
     * only.
     */
    public void searchBooks(Context context, String q) {
        if (mAdapter == null){
            mAdapter = new NovelListAdapter(context);
            mRootView.setAdapter(mAdapter);
        }

        mModel.fetchCategoryBooks(q)
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<ListEntity>(mErrorHandler) {
                    @Override
                    public void a(ListEntity entity) {
                        if (entity.isError()) {
                            mRootView.showLoadError();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            // An empty result still goes through the clear-and-redraw step, so
                            // rows from the previous query are not left behind the empty view.
                            mAdapter.a();//清除
                            mAdapter.notifyDataSetChanged();
                            mRootView.showEmpty();//无数据
                            return;
                        }
                        mAdapter.a();//清除
                        mAdapter.a(entity.data);
                        mRootView.showContent();//刷新后将View置为正常状态
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Neither failure path calls the adapter, so the previous results stay in
                        // it while the error shows.
                        mRootView.showLoadError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
