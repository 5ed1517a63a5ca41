package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import f.a.a.b.d_2;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.read.mvp.contract.PurchaseModel2;
import app.read.mvp.contract.ChapterDownloadView;
import app.home.adapter.PurchaseAdapter;

import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads every purchase record in one unpaged request. Each successful load runs the clearing call
 * before adding the new list.
 */
public class PurchasePresenter extends BasePresenter<PurchaseModel2,ChapterDownloadView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public d_2 mAdapter;

    public PurchasePresenter(PurchaseModel2 model, ChapterDownloadView rootView) {
        super(model, rootView);
    }

    /**
     * The adapter is built from the first activity passed in. Later calls reuse it and ignore the
     * argument.
     */
    public void loadPurchases(PurchaseActivity activity) {
        if (mAdapter == null) {
            mAdapter = new PurchaseAdapter(activity);
            mRootView.setAdapter(mAdapter);
        }

        mModel.fetchPurchaseRecords()
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<PurchaseEntity>(mErrorHandler) {
                    @Override
                    public void a(PurchaseEntity entity) {
                        if (entity.isError()) {
                            mRootView.showLoadError();
                            return;
                        }
                        // An empty result shows the empty state without calling the adapter at
                        // all.
                        if (entity.isNoData(entity.data)) {
                            mRootView.showEmpty();//无数据
                            return;
                        }
                        mAdapter.a();//清除
                        mAdapter.a(entity.data);
                        // The redraw runs after both adapter calls, so the view updates once per
                        // load.
                        mAdapter.notifyDataSetChanged();
                        mRootView.showContent();//刷新后将View置为正常状态
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed network call and an error response end in the same error state.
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
