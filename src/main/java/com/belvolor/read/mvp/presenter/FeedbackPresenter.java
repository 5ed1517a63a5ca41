/*
 * Sends user feedback through the complaint model and reports the outcome on the view.
 * submitFeedback runs the request on an IO thread and delivers on the main thread, bound to the
 * view's lifecycle. A success reply shows a success message and toggles the toolbar. A failure
 * flag or a thrown error ends in refreshReadStyle. errorHandler feeds the subscriber and is
 * cleared in onDestroy.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonArray;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;

import g.h.a.j_2;

import app.read.mvp.contract.BookmarkView;
import app.read.mvp.contract.ComplaintModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedbackPresenter extends BasePresenter<ComplaintModel, BookmarkView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public FeedbackPresenter(ComplaintModel complaintModel, BookmarkView bookmarkView) {
        super(complaintModel, bookmarkView);
    }

    /**
     * Submit feedback
     */
    public void submitFeedback(String category, String content, List<String> images, String contact) {
        JsonArray gsonArray = new JsonArray();
        // images must not be null: the loop dereferences it before the request is built, so a null
        // list throws NullPointerException and nothing is sent.
        for (String item : images) {
            gsonArray.add(item);
        }

        // The model receives the images list as passed in, together with the category, content and
        // contact strings unchanged.
        mModel.submitComplaint(category, content, images, contact)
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
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Only the reply's own success flag decides the branch; both branches show
                        // a message first and then make one more view call.
                        if (data.isSuccess()) {
                            mRootView.showMessage("Submit success");
                            mRootView.toggleToolbar();
                        } else {
                            mRootView.showMessage("Submit Error");
                            mRootView.refreshReadStyle();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error skips showMessage: errorHandler sees the throwable, j_2.a
                        // is called with R.string.net_error, and the view gets the same
                        // refreshReadStyle call as a failure reply.
                        super.onError(t);
                        j_2.a(R.string.net_error);
                        mRootView.refreshReadStyle();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
