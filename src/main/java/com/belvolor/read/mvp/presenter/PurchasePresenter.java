/*
 * Fetches purchase records and shows them through one adapter, created from the activity on the
 * first call and handed to the view through attachSubscription. Each successful load replaces the
 * whole list instead of paging. An error response or failed call leads to showLoading on the view.
 * An empty response leads to hideLoading and leaves the current items. Data leads to showDone.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.PurchaseModel2;
import app.read.mvp.contract.ChapterDownloadView;
import app.home.adapter.PurchaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.schedulers.Schedulers;

public class PurchasePresenter extends BasePresenter<PurchaseModel2,ChapterDownloadView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mAppManager;
    public AppManager mImageLoader;

    /**
     * Declared as the general RecyclerAdapter type but holds a PurchaseAdapter once loadPurchases
     * has run; it is null before that.
     */
    public RecyclerAdapter mAdapter;

    public PurchasePresenter(PurchaseModel2 model, ChapterDownloadView rootView) {
        super(model, rootView);
    }

    public void loadPurchases(PurchaseActivity activity) {
        if (mAdapter == null) {
            mAdapter = new PurchaseAdapter(activity);
            mRootView.attachSubscription(mAdapter);
        }

        // No paging arguments are sent, so each call repeats the same request and its result
        // replaces the adapter's contents.
        mModel.fetchPurchaseRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PurchaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PurchaseEntity entity) {
                        if (entity.isError()) {
                            // Returns early, so the adapter keeps whatever it showed before the
                            // error.
                            mRootView.showLoading();
                            return;
                        }
                        if (entity.isNoData(entity.data)) {
                            mRootView.hideLoading();//无数据
                            return;
                        }
                        // Clearing first makes repeated loads replace rows rather than duplicate
                        // them. notifyDataSetChanged then redraws the list after the swap.
                        mAdapter.clear();//清除
                        mAdapter.setData(entity.data);
                        mAdapter.notifyDataSetChanged();
                        mRootView.showDone();//刷新后将View置为正常状态
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same view call as an error response, made after the RxErrorHandler has
                        // seen the throwable.
                        mRootView.showLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
