/*
 * Drives a chapter reader screen: each public method sends one ReaderModel request with the
 * request on the IO scheduler, results on the main thread and the subscription bound to the view's
 * lifecycle, then maps the response to ChapterListView callbacks. loadChapters fans out into one
 * loadChapterInfo request per item, and those responses arrive independently. A chapter response
 * carrying a purchase tip triggers loadUserInfo, which replaces the user info in the UserManager
 * singleton; setAutoFee also writes into that singleton. loadNovelInfo updates the persisted
 * NotificationInfo with the open novel.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.DeepLinkEntity;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.belvolor.read.mvp.model.entity.NovelEntity;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;

import app.data.UserManager;
import app.read.mvp.contract.ChapterListView;
import app.read.mvp.contract.ReaderModel;
import app.reader.lib.base.read.page.ChapterDownloadItem;

import shared.toast.core.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BookReaderPresenter extends BasePresenter<ReaderModel, ChapterListView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;


    public BookReaderPresenter(ReaderModel model, ChapterListView rootView) {
        super(model, rootView);
    }

    /**
     * Sends chapterIndex through the model's saveNightMode request; neither outcome reaches the
     * view, and thrown errors go only to errorHandler.
     */
    public void reportReadingProgress(int chapterIndex) {
        mModel.saveNightMode(chapterIndex)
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
                        response.isSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards the entity's adid, bookId, channel and chapter to submitRating; the response is
     * ignored and thrown errors go only to errorHandler.
     */
    public void handleDeepLink(Context context, DeepLinkEntity entity) {
        mModel.submitRating(entity.adid, entity.bookId, entity.channel, entity.chapter)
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
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends novelId via submitReadRecord; success hides the chapter loading state, while a failed
     * response or a thrown error shows the net_error toast.
     */
    public void checkPurchaseState(Context context, String novelId) {
        mModel.submitReadRecord(novelId)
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
                            mRootView.hideChapterLoading();
                        } else {
                            ToastUtils.showToast(R.string.net_error);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showToast(R.string.net_error);
                    }
                });
    }

    public void loadChapterList(String novelId) {
        mModel.fetchChapters(novelId)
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
                        // A successful response with data shows the entries, a successful but
                        // empty one shows the novel-end state, and a failed response, like a
                        // thrown error, shows chapter retry.
                        if (entity.isSuccess()) {
                            if (entity.isNoData(entity.data)) {
                                mRootView.showNovelEnd();
                            } else {
                                mRootView.showChapterEntries(entity.data);
                            }
                        } else {
                            mRootView.showChapterRetry();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showChapterRetry();
                    }
                });
    }

    /**
     * Starts one request per item, all using downRate as the flag; nothing waits for earlier
     * responses, so results may reach the view in any order, and an empty list sends nothing.
     */
    public void loadChapters(String novelId, List<ChapterDownloadItem> chapters, int downRate) {
        for (ChapterDownloadItem item : chapters) {
            item.getId();
            loadChapterInfo(novelId, item, downRate);
        }
    }

    /**
     * Fetches one chapter by item id and flag and picks one of three display calls from the flag,
     * buyErrorCode and the item's price; failed responses and thrown errors both show the
     * no-network state.
     */
    public final void loadChapterInfo(String novelId, final ChapterDownloadItem item, final int flag) {
        mModel.fetchChapterInfo(item.getId(), flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NovelChapterInfoEntity>(errorHandler) {

                    @Override
                    public void onNext(NovelChapterInfoEntity entity) {
                        if (entity.isSuccess()) {
                            // The tip toast and user-info reload run before, and independently of,
                            // the display branch below.
                            if (!TextUtils.isEmpty(entity.data.buyTips)) {
                                ToastUtils.showToast(entity.data.buyTips);
                                //存在购买提示时，重新拉取用户信息
                                loadUserInfo();
                            }
                            // This check comes first, so flag 1 with code 6001 shows content with
                            // true even for a priced item; for example, price 5, flag 1 and code
                            // 6001 reach showChapterContent(data, true), not showChapterItem.
                            if (flag == 1 && entity.data.buyErrorCode == 6001) {
                                mRootView.showChapterContent(entity.data, true);
                            } else {
                                // A priced chapter requested with flag 1 is marked bought locally
                                // before display. For example, with price 5, flag 1 and a code
                                // other than 6001, showChapterItem receives isBuy 1 and isNeedBuy
                                // 0. Free chapters, or any flag other than 1, go to
                                // showChapterContent with false.
                                if (item.price > 0 && flag == 1) {
                                    entity.data.isBuy = 1;
                                    entity.data.isNeedBuy = 0;
                                    mRootView.showChapterItem(entity.data);
                                } else {
                                    mRootView.showChapterContent(entity.data, false);
                                }
                            }
                        } else {
                            // A failed response shows the no-network state without any display
                            // call.
                            mRootView.showNoNetwork();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error ends the same way as a failed response.
                        mRootView.showNoNetwork();
                    }
                });
    }

    /**
     * Sends autoFee through saveFontSize; only a successful response changes local state, so a
     * failure leaves the cached user info as it was.
     */
    public void setAutoFee(int autoFee) {
        mModel.saveFontSize(autoFee)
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
                            // Modifies the object that getUserInfo returns and passes that same
                            // object back to setUserInfo, so whatever setUserInfo does with stored
                            // info now covers the new isAutoFee.
                            UserManager.getInstance().getUserInfo().isAutoFee = autoFee;
                            UserManager.getInstance().setUserInfo(UserManager.getInstance().getUserInfo());
                            // The view is scrolled with the same autoFee value once the local copy
                            // is updated.
                            mRootView.scrollToChapter(autoFee);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * On success, copies the novel's title and id into the stored NotificationInfo and shows the
     * header; failures produce no view callback.
     */
    public void loadNovelInfo(Context activity, String novelId) {
        mModel.fetchNovelInfo(novelId)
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
                        if (entity.isSuccess()) {
                            NovelInfo info = entity.data;

                            // Loads the stored record, changes only its name and id, and saves it,
                            // so any other fields keep their stored values.
                            NotificationInfo noticeInfo = NotificationInfo.get();
                            noticeInfo.novelName = info.title;
                            noticeInfo.novelId = info.novelId;
                            NotificationInfo.save(noticeInfo);

                            mRootView.showNovelHeader(info);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Replaces the UserManager's user info only on success; a failed response or a thrown error
     * keeps the previous info. loadChapterInfo calls this whenever a chapter response carries a
     * buy tip.
     */
    public void loadUserInfo() {
        mModel.fetchReaderUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfoEntity>(errorHandler) {

                    @Override
                    public void onNext(UserInfoEntity entity) {
                        if (entity.isSuccess()) {
                            UserManager.getInstance().setUserInfo(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
