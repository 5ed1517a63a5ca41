package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.i.a.c.e.b;
import g.i.a.d.f_2;
import app.data.UserManager;
import app.read.mvp.contract.FeedbackModel2;
import app.read.mvp.contract.TabView;

import i.a.x.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the auto-fee setting and mirrors it into the cached user info once the server accepts it.
 */
public class SettingsPresenter extends BasePresenter<FeedbackModel2,TabView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public b mAppManager;
    public f_2 mImageLoader;

    public SettingsPresenter(FeedbackModel2 model, TabView rootView) {
        super(model, rootView);
    }

    /**
     * The server is asked first. The cached flag and the view change only after a success
     * response.
     */
    public void setAutoFee(final int autoFee) {
        mModel.submitFeedback(autoFee)
                .b(i.a.f0.b.b())
                .a(disposable -> {
                })
                .b(a.a())
                .a(a.a())
                .a(() -> {
                })
                .a(g.i.a.f.f_2.a(mRootView))
                .a(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void a(BaseResponse entity) {
                        // A non-success response or a failed network call leaves both the cached
                        // value and the view untouched.
                        if (entity.isSuccess()) {
                            UserManager.getInstance().getUserInfo().isAutoFee = autoFee;
                            // The same object is passed back through setUserInfo after the field
                            // changes, so that call sees the new value.
                            UserManager.getInstance().setUserInfo(UserManager.getInstance().getUserInfo());
                            mRootView.showPage(autoFee);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }
}
