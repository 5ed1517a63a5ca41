/*
 * Fills a lazily created BrowsingHistoryAdapter from the viewed-items history, which is stored as
 * one serialized string in Prefs.viewed, and can delete that string; no model request is made.
 */
package com.belvolor.read.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.data.CommonUtils;
import app.data.Prefs;
import app.read.mvp.contract.ReadSettingsView;
import app.read.mvp.contract.RechargeModel;
import app.home.adapter.BrowsingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BrowsingHistoryPresenter extends BasePresenter<RechargeModel, ReadSettingsView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public BrowsingHistoryAdapter historyAdapter;

    public BrowsingHistoryPresenter(RechargeModel model, ReadSettingsView view) {
        super(model, view);
    }

    /**
     * Only a non-empty deserialized list reaches the adapter and showSaved; an empty string, a
     * list of size zero or any exception while reading all end in hideSettingsLoading.
     */
    public void loadHistory(Context activity) {
        if (historyAdapter == null) {
            historyAdapter = new BrowsingHistoryAdapter(activity);
            mRootView.setAdapter(historyAdapter);
        }

        String history = Prefs.viewed.get();
        if (!TextUtils.isEmpty(history)) {
            try {
                // The raw cast throws ClassCastException if the stored value is not an ArrayList,
                // and a null result fails on size(); both land in the catch below.
                List viewed = (ArrayList) CommonUtils.deserialize(history);
                if (viewed.size() == 0) {
                    mRootView.hideSettingsLoading();
                } else {
                    historyAdapter.setData(viewed);
                    mRootView.showSaved();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mRootView.hideSettingsLoading();
            }
        } else {
            mRootView.hideSettingsLoading();
        }
    }

    public void clearHistory() {
        // Removes only the stored entry; rows already in the adapter and the view are not touched.
        Prefs.viewed.remove();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
