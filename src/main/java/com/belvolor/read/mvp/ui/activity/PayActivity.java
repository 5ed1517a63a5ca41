/*
 * Shows the activity_pay layout and has Dagger inject its PayPresenter through PayComponent.
 * initData is empty, so the screen adds no behaviour of its own. Unlike the other screens, it
 * extends BaseActivity directly and overrides setupActivityComponent and initView.
 */
package com.belvolor.read.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.belvolor.read.R;
import com.belvolor.read.mvp.presenter.PayPresenter;

import app.di.component.DaggerPayComponent;
import app.di.component.PayComponent;
import app.read.mvp.contract.FeedbackView;

public class PayActivity extends BaseActivity<PayPresenter> implements FeedbackView {


    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PayComponent.Builder builder = DaggerPayComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_pay;
    }

}
