/*
 * Loads a novel's detail screen: each public method sends one NovelModel request on the IO
 * scheduler, delivers the result on the main thread, ties it to the view's lifecycle and maps the
 * response onto NovelDetailView callbacks. Thrown errors pass through an ErrorHandleSubscriber
 * built from the value errorHandler holds when the method is called. The novel and comment
 * adapters are created on first use and handed to the view once, then only refilled. A successful
 * fetchNovelEntity chains into fetchNovelList with fields of the loaded novel, so that second
 * request starts only after the novel itself arrives.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.CommentEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import app.read.mvp.contract.NovelDetailView;
import app.read.mvp.contract.NovelModel;
import app.home.adapter.CommentAdapter;
import app.home.adapter.HomeNovelAdapter;

import shared.toast.core.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ui.recycler.adapter.base.RecyclerAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BookDetailPagePresenter extends BasePresenter<NovelModel, NovelDetailView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    /**
     * Created by the first fetchNovelList call and reused afterwards, so the view receives it only
     * once.
     */
    public HomeNovelAdapter novelAdapter;
    /**
     * Created by the first fetchComments call; later calls reuse it and only swap its rows.
     */
    public RecyclerAdapter commentAdapter;

    public BookDetailPagePresenter(NovelModel model, NovelDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Sends novelId to the model's addToShelf request; a successful response hides the loading
     * state, while a failed response or a thrown error shows the net_error toast.
     */
    public void fetchNovelDetail(Context activity, String novelId) {
        // The first subscribeOn picks the IO thread for the request itself; the later
        // subscribeOn(main) only moves the doOnSubscribe hook, and observeOn brings results back
        // to the main thread for the view.
        mModel.addToShelf(novelId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.hideLoading();
                        } else {
                            ToastUtils.showToast(R.string.net_error);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to errorHandler before the toast is
                        // shown.
                        super.onError(t);
                        ToastUtils.showToast(R.string.net_error);
                    }
                });
    }

    public void fetchNovelList(Context activity, String page, String tag) {
        // The adapter is created and given to the view before the request starts, so onNext can
        // always call setData on it.
        if (novelAdapter == null) {
            novelAdapter = new HomeNovelAdapter(activity);
            mRootView.showYouMightLike(novelAdapter);
        }

        mModel.fetchSearchResults(page, tag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntity>(errorHandler) {

                    @Override
                    public void onNext(ListEntity entity) {
                        // An error response or an empty list returns early, leaving the adapter's
                        // current rows and the view untouched.
                        if (entity.isError()) {
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            return;
                        }

                        novelAdapter.setData(entity.data);
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes the chapter list straight to the view; error responses, empty lists and thrown errors
     * produce no view callback.
     */
    public void fetchChapterList(Context activity, String novelId) {
        mModel.fetchChapterList(novelId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NovelChapterListEntity>(errorHandler) {

                    @Override
                    public void onNext(NovelChapterListEntity entity) {
                        if (entity.isError()) {
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            return;
                        }

                        mRootView.showChapterList(entity.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void fetchNovelEntity(Context activity, String novelId) {
        mModel.fetchNovel(novelId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NovelEntity>(errorHandler) {

                    @Override
                    public void onNext(NovelEntity entity) {
                        // A failed response and a thrown error both end in showLoading, so the
                        // view handles the two failure paths the same way.
                        if (entity.isError()) {
                            mRootView.showLoading();
                            return;
                        }

                        mRootView.showNovelInfo(entity.data);

                        // The follow-up request takes novelId and tag from the response just
                        // shown, not from this method's novelId argument.
                        NovelInfo info = entity.data;
                        fetchNovelList(activity, info.novelId, info.tag);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading();
                    }
                });
    }

    public void fetchComments(Context activity, String novelId) {
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(activity);
            mRootView.showComments(commentAdapter);
        }

        // The numeric arguments are fixed at 1 and 3, so repeated calls send the same request,
        // unlike CommentListPresenter, which advances its first numeric argument.
        mModel.fetchComments(novelId, 1, 3)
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
                        // Three outcomes: an error response shows retry, an empty list shows the
                        // network-error state, and otherwise the rows are replaced and the total
                        // is passed to showChapter.
                        if (entity.isError()) {
                            mRootView.showRetry();
                            return;
                        }
                        if (entity.isNoData(entity.data.list)) {
                            mRootView.showNetworkError();
                            return;
                        }

                        // Clearing first means a repeated call replaces the shown comments instead
                        // of leaving the old rows in place.
                        commentAdapter.clear();
                        commentAdapter.setData(entity.data.list);
                        mRootView.showChapter(entity.data.total);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error shows retry, the same as an error response.
                        mRootView.showRetry();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown has run.
        this.errorHandler = null;
    }
}
