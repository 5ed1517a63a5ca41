/*
 * Sends a comment with its star count and switch status through the model, then reports the
 * outcome through j_2.a and the view. On success it broadcasts "action_write_comment" and then
 * asks the view for its exit dialog. Failures are told apart by the server's error text, and
 * stream errors go to the RxErrorHandler before a network message is shown. The request is bound
 * to the view's lifecycle.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.h.a.j_2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.read.mvp.contract.ReportModel;
import app.read.mvp.contract.ExitView;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WriteCommentPresenter extends BasePresenter<ReportModel, ExitView> {
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public WriteCommentPresenter(ReportModel model, ExitView rootView) {
        super(model, rootView);
    }

    /**
     * The later subscribeOn(mainThread) only moves the empty doOnSubscribe hook. The request
     * itself still subscribes on the io scheduler, because the subscribeOn nearest the source
     * wins. Results are observed on the main thread, so onNext can touch the view and send the
     * broadcast.
     */
    public void submitComment(Context context, String novelId, String content, int starCount, int switchStatus) {
        mModel.reportBook(novelId, content, starCount, switchStatus)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe((Consumer<Disposable>) disposable -> {
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(BaseResponse response) {
                    if (response.isSuccess()) {
                        j_2.a("Comment success");
                        // lets an open book detail page reload its comments
                        context.sendBroadcast(new Intent("action_write_comment"));
                        mRootView.showExitDialog();
                    } else {
                        // Only a server error that contains "Data too long" gets its own message.
                        // A null or empty error falls through to the generic failure text.
                        if (!TextUtils.isEmpty(response.getError()) && response.getError().indexOf("Data too long") >= 0) {
                            j_2.a("The comments are too long");
                        } else {
                            j_2.a("Comment failed");
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError hands the throwable to mErrorHandler first; the network error
                    // string from resources is passed to j_2.a after that.
                    super.onError(t);
                    j_2.a(context.getText(R.string.net_error));
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
