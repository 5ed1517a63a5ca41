/*
 * Manages the library screen's LibraryAdapter. loadLocalLibrary fetches the user's saved books,
 * and only after that reply has been applied does it call loadRecommendations. loadRecommendations
 * fetches shelf recommendations and adds those not already in the adapter. addToLibrary sends a
 * book id to the model's removeBook call and, on success, reruns loadLocalLibrary, which in turn
 * reloads the recommendations. Each request runs on an IO thread, delivers on the main thread and
 * is bound to the view's lifecycle; whichever load method runs first creates the adapter.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.ListEntity;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.fragment.LibraryFragment;

import g.h.a.j_2;

import app.read.mvp.contract.DetailView;
import app.read.mvp.contract.ShelfModel;
import app.home.adapter.LibraryAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LibraryPresenter extends BasePresenter<ShelfModel, DetailView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    /**
     * Holds the saved books, and recommendations are added to it through setData; created on first
     * use with the fragment and handed to the view once.
     */
    public LibraryAdapter adapter;

    public LibraryPresenter(ShelfModel model, DetailView view) {
        super(model, view);
    }

    public void loadLocalLibrary(final LibraryFragment fragment) {
        if (adapter == null) {
            adapter = new LibraryAdapter(fragment);
            mRootView.setRecyclerAdapter(adapter);
        }
        mModel.fetchCollection().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.<ListEntity>bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ListEntity>(errorHandler) {
            @Override
            public void onNext(ListEntity novelsEntity) {
                if (novelsEntity.isError()) {
                    mRootView.showError();
                    return;
                }
                // Cleared on every reply without an error flag, even an empty one, so books no
                // longer saved disappear. Selection is reset and content shown before
                // recommendations are requested.
                adapter.clear();
                if (!novelsEntity.isNoData(novelsEntity.data)) {
                    adapter.setData(novelsEntity.data);
                }

                adapter.clearSelected();
                mRootView.showContent();

                // Runs only after the saved books are in the adapter, because the matching in
                // loadRecommendations compares against adapter.getData().
                loadRecommendations(fragment);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showError();
            }
        });
    }

    /**
     * Add to library
     */
    public void addToLibrary(final LibraryFragment fragment, String novelId) {
        mModel.removeBook(novelId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Success reloads the whole library rather than editing the adapter, which also
                // refetches recommendations. A failure flag or a thrown error calls j_2.a with
                // R.string.net_error and leaves the list as it is.
                if (baseResponse.isSuccess()) {
                    loadLocalLibrary(fragment);
                } else {
                    j_2.a(R.string.net_error);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                j_2.a(R.string.net_error);
            }
        });
    }

    /**
     * Load recommendations
     */
    public void loadRecommendations(final LibraryFragment fragment) {
        if (adapter == null) {
            adapter = new LibraryAdapter(fragment);
            mRootView.setRecyclerAdapter(adapter);
        }
        mModel.fetchShelf().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).compose(RxLifecycleUtils.<ListEntity>bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ListEntity>(errorHandler) {
            @Override
            public void onNext(ListEntity recommendNovelsEntity) {
                if (!recommendNovelsEntity.isError()) {
                    // The size check means an empty list skips setData but still reaches
                    // notifyDataSetChanged.
                    if (!recommendNovelsEntity.isNoData(recommendNovelsEntity.data) && recommendNovelsEntity.data.size() > 0) {
                        // mark recommendations and drop those already in the library
                        for (int i = recommendNovelsEntity.data.size() - 1; i >= 0; i--) {
                            recommendNovelsEntity.data.get(i).recommendLocal = true;
                            for (NovelInfo info : adapter.getData()) {
                                if (!TextUtils.isEmpty(info.novelId) && info.novelId.equals(recommendNovelsEntity.data.get(i).novelId)) {
                                    recommendNovelsEntity.data.remove(i);
                                    break;
                                }
                            }
                        }
                        adapter.setData(recommendNovelsEntity.data);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Select mode is switched off after every reply, error flag or not, and onError
                // does the same, so the list leaves select mode whatever the outcome.
                adapter.setSelectMode(false);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                adapter.setSelectMode(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
