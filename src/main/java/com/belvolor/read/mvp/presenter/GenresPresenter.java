/*
 * Loads the genre list for GenresView. loadGenres requests it from the model on an IO thread and
 * observes on the main thread, with the subscription tied to the view's lifecycle. The reply maps
 * to one view call: showLoading for an error flag or a thrown error, showGenresEmpty when no data
 * came back, and showGenres otherwise.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.mvp.model.entity.GenresEntity;

import app.read.mvp.contract.GenresModel2;
import app.read.mvp.contract.GenresView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GenresPresenter extends BasePresenter<GenresModel2, GenresView> {

    /**
     * Read when the subscriber is built in loadGenres and set to null in onDestroy, so a load
     * started after onDestroy gets a null handler.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public GenresPresenter(GenresModel2 model, GenresView view) {
        super(model, view);
    }

    public void loadGenres(final Context context) {
        mModel.fetchGenres().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).compose(RxLifecycleUtils.<GenresEntity>bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<GenresEntity>(errorHandler) {
            @Override
            public void onNext(GenresEntity genresEntity) {
                // Checked before isNoData, so an error reply never reaches the empty state; the
                // view shows its loading state instead.
                if (genresEntity.isError()) {
                    mRootView.showLoading();
                    return;
                }
                if (genresEntity.isNoData(genresEntity.data)) {
                    mRootView.showGenresEmpty();
                    return;
                }
                mRootView.showGenres(genresEntity.data);
            }

            @Override
            public void onError(Throwable t) {
                // errorHandler receives the throwable first, then the view falls back to the same
                // showLoading call used for an error flag.
                super.onError(t);
                mRootView.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
