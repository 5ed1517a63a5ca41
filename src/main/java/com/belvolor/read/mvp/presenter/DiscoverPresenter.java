/*
 * Fetches the navigation menu from the model on an IO thread and routes the result to the tag view
 * on the main thread. The subscription is bound to the view's lifecycle. The subscriber in
 * requestNavigationMenu picks one of three view calls from the reply. clearTags handles an error
 * flag or a thrown error, hideTags handles a reply with no data, and showTags receives the data
 * otherwise. onDestroy drops the error handler after the base presenter has torn down.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.mvp.model.entity.NavigationMenu;

import app.read.mvp.contract.NavigationModel;
import app.read.mvp.contract.TagView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DiscoverPresenter extends BasePresenter<NavigationModel, TagView> {

    /**
     * Read when the ErrorHandleSubscriber is constructed, so a value assigned later doesn't reach
     * a request already made; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public DiscoverPresenter(NavigationModel navigationModel, TagView tagView) {
        super(navigationModel, tagView);
    }

    public void requestNavigationMenu() {
        mModel.fetchNavigationMenu()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.<NavigationMenu>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NavigationMenu>(errorHandler) {
                    @Override
                    public void onNext(NavigationMenu data) {
                        // The error flag is checked before the no-data check, so an error reply
                        // with no data clears the tags rather than hiding them.
                        if (data.isError()) {
                            mRootView.clearTags();
                            return;
                        }
                        if (data.isNoData(data.data)) {
                            mRootView.hideTags();
                            return;
                        }
                        mRootView.showTags(data.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to errorHandler, and clearTags then
                        // leaves the view in the same state as a reply with an error flag.
                        super.onError(t);
                        mRootView.clearTags();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
