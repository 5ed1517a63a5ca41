/*
 * Lists three kinds of wallet history, recharges, task awards and costs, in one shared adapter
 * with paging. loadRecords is the entry point: it creates the WalletRecordAdapter on first use,
 * resets pageIndex on refresh and uses the type string to pick one of three loaders. The loaders
 * differ only in the model call and entity type. Each fetches ten rows of page pageIndex on an IO
 * thread, handles the reply on the main thread and, after a non-empty page, fills the adapter and
 * advances pageIndex.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;

import ui.recycler.adapter.base.RecyclerAdapter;

import app.read.mvp.contract.PaymentHistoryModel;
import app.read.mvp.contract.PayView;
import app.home.adapter.WalletRecordAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyWalletRecordPresenter extends BasePresenter<PaymentHistoryModel, PayView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ImageLoader requestManager;
    public AppManager stateHelper;

    /**
     * Declared as the base RecyclerAdapter but created here only as a WalletRecordAdapter. It
     * stays null until the first loadRecords call, so a loader called directly before that throws
     * NullPointerException once a page with data arrives.
     */
    public RecyclerAdapter recordAdapter;
    /**
     * All three loaders share this, so switching type without a refresh carries on from the
     * previous type's page number.
     */
    public int pageIndex;

    public MyWalletRecordPresenter(PaymentHistoryModel model, PayView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * type must not be null, because a switch on a String throws NullPointerException for null.
     * The adapter gets type only when it is first built, so later calls with another type reuse
     * the adapter made for the first one.
     */
    public void loadRecords(final Context context, final boolean isRefresh, String type) {
        if (recordAdapter == null) {
            recordAdapter = new WalletRecordAdapter(context, type);
            mRootView.attachSubscription(recordAdapter);
        }

        if (isRefresh) {
            pageIndex = 1;
        }

        // A type other than Recharge, Task or Cost starts no request, though the adapter and
        // pageIndex have already been set up.
        switch (type) {
            case "Recharge":
                loadRechargeHistory(isRefresh);
                break;
            case "Task":
                loadAwardHistory(isRefresh);
                break;
            case "Cost":
                loadConsumeHistory(isRefresh);
                break;
        }
    }

    /**
     * pageIndex is read when the request is built, so the page asked for is fixed even if another
     * load changes the field before the reply arrives.
     */
    public final void loadRechargeHistory(final boolean isRefresh) {
        mModel.fetchRechargeHistory(pageIndex, 10)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<RechargeHistoryEntity>(errorHandler) {
            @Override
            public void onNext(RechargeHistoryEntity recordEntity) {
                // A failed reply returns before the data is looked at and leaves both the adapter
                // and pageIndex untouched.
                if (recordEntity.isError()) {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.showRefreshDone();
                    }
                    return;
                }

                // An empty page also leaves pageIndex unchanged, so the next load asks for the
                // same page again.
                if (recordEntity.isNoData(recordEntity.data)) {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showError();
                    }
                    return;
                }

                // Old rows are cleared only on a refresh that returned data, so a refresh that
                // fails or comes back empty keeps the previous rows in the adapter.
                if (isRefresh) {
                    recordAdapter.clear();
                }
                recordAdapter.setData(recordEntity.data);
                // Example: a refresh sets pageIndex to 1, this page moves it to 2, and the next
                // non-refresh call fetches page 2 with size 10.
                pageIndex++;

                if (isRefresh) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showContent();
                }
            }

            @Override
            public void onError(Throwable t) {
                // super passes the error to errorHandler before the view is updated, and pageIndex
                // stays as it was.
                super.onError(t);

                if (isRefresh) {
                    mRootView.showLoading();
                } else {
                    mRootView.showRefreshDone();
                }
            }
        });
    }

    /**
     * Same flow as loadRechargeHistory, but with fetchAwardHistory and AwardHistoryEntity;
     * loadRecords uses it for type Task.
     */
    public final void loadAwardHistory(final boolean isRefresh) {
        mModel.fetchAwardHistory(pageIndex, 10)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AwardHistoryEntity>(errorHandler) {
            @Override
            public void onNext(AwardHistoryEntity recordEntity) {
                if (recordEntity.isError()) {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.showRefreshDone();
                    }
                    return;
                }

                if (recordEntity.isNoData(recordEntity.data)) {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showError();
                    }
                    return;
                }

                if (isRefresh) {
                    recordAdapter.clear();
                }
                recordAdapter.setData(recordEntity.data);
                pageIndex++;

                if (isRefresh) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showContent();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                if (isRefresh) {
                    mRootView.showLoading();
                } else {
                    mRootView.showRefreshDone();
                }
            }
        });
    }

    /**
     * Same flow as loadRechargeHistory, but with fetchConsumeHistory and ConsumeHistoryEntity;
     * loadRecords uses it for type Cost.
     */
    public final void loadConsumeHistory(final boolean isRefresh) {
        mModel.fetchConsumeHistory(pageIndex, 10)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe((Consumer<Disposable>) disposable -> {
              }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
              }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ConsumeHistoryEntity>(errorHandler) {
            @Override
            public void onNext(ConsumeHistoryEntity recordEntity) {
                if (recordEntity.isError()) {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.showRefreshDone();
                    }
                    return;
                }

                if (recordEntity.isNoData(recordEntity.data)) {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showError();
                    }
                    return;
                }

                if (isRefresh) {
                    recordAdapter.clear();
                }
                recordAdapter.setData(recordEntity.data);
                pageIndex++;

                if (isRefresh) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showContent();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                if (isRefresh) {
                    mRootView.showLoading();
                } else {
                    mRootView.showRefreshDone();
                }
            }
        });
    }

}
