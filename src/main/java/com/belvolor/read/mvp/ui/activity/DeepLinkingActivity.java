/*
 * Screen whose only job is to pass the launch intent's data URI, which may be null, to
 * CommonUtils.openDeepLink. It also sets up the same Dagger injection and layout as the other MVP
 * screens.
 */
package com.belvolor.read.mvp.ui.activity;

import android.os.Bundle;

import app.data.CommonUtils;
import app.di.component.DeepLinkingComponentImpl;
import app.di.component.DeepLinkingComponent;
import app.read.mvp.contract.AboutView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;

/**
用于处理启动 Intent 中携带的 DeepLink
 */
public class DeepLinkingActivity extends BaseMvpActivity<DeepLinkingPresenter> implements AboutView {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the intent this activity was started with; a later intent delivered to the same
        // instance is not read here.
        CommonUtils.openDeepLink(activity, getIntent().getData());
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Unlike the other screens, the component builder here comes from
        // DeepLinkingComponentImpl. It is given the app component and this activity, then injects
        // into it.
        DeepLinkingComponent.Builder builder = DeepLinkingComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_deep_linking;
    }
}
