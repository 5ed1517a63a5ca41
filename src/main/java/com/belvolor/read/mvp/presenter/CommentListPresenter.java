/*
 * Pages through a novel's comments into one lazily created adapter, with pageIndex as the only
 * state kept between calls. A refresh call restarts at page 1 and clears the adapter, while other
 * calls continue from pageIndex and keep the existing rows. Each request passes pageIndex and a
 * fixed 10, and the refresh flag chooses which view callback reports each outcome.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import app.read.mvp.contract.CommentListModel2;
import app.read.mvp.contract.RankView;
import app.home.adapter.CommentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ui.recycler.adapter.base.RecyclerAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommentListPresenter extends BasePresenter<CommentListModel2, RankView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public RecyclerAdapter commentAdapter;

    /**
     * The next page to request: it is reset to 1 on refresh and incremented only after a non-empty
     * page is added. For example, a refresh loads page 1 and leaves 2, and a later call asks for 2
     * and leaves 3, while an error or an empty page leaves it unchanged, so the same page is
     * requested again. It starts at 0, so a first call without refresh requests 0.
     */
    public int pageIndex;

    public CommentListPresenter(CommentListModel2 model, RankView view) {
        super(model, view);
    }

    public void loadComments(Context activity, String novelId, boolean refresh) {
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(activity);
            mRootView.setAdapter(commentAdapter);
        }
        if (refresh) {
            pageIndex = 1;
        }
        mModel.fetchReviews(novelId, pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommentEntity>(errorHandler) {

                    @Override
                    public void onNext(CommentEntity entity) {
                        // For an error response, a refresh calls showLoading and a follow-up call
                        // calls showRefreshDone; thrown errors below take the same branches.
                        if (entity.isError()) {
                            if (refresh) {
                                mRootView.showLoading();
                            } else {
                                mRootView.showRefreshDone();
                            }
                            return;
                        }
                        // An empty page calls hideLoading on refresh and showError otherwise,
                        // without changing pageIndex.
                        if (entity.isNoData(entity.data.list)) {
                            if (refresh) {
                                mRootView.hideLoading();
                            } else {
                                mRootView.showError();
                            }
                            return;
                        }
                        // Only a refresh clears the existing rows before setData, so later pages
                        // are added without clearing.
                        if (refresh) {
                            commentAdapter.clear();
                        }
                        commentAdapter.setData(entity.data.list);
                        pageIndex++;
                        if (refresh) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        if (refresh) {
                            mRootView.showLoading();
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
