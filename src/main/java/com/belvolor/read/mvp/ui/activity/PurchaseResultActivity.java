/*
 * Screen for a purchase result: it inflates activity_purchase_result, gets its dependencies from
 * PurchaseResultComponent, and underlines the help text in initData.
 * PurchaseResultActivity_ViewBinding binds its views and wires its two click handlers.
 */
package com.belvolor.read.mvp.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import app.di.component.PurchaseResultComponent;
import app.di.component.PurchaseResultComponentImpl;
import app.read.mvp.contract.ReadingView;
import com.belvolor.read.mvp.presenter.PurchaseResultPresenter;

/**
 * 购买结果
 */
public class PurchaseResultActivity extends BaseMvpActivity<PurchaseResultPresenter> implements ReadingView {

  public ImageView ivPurchaseState;

  public TextView tvPurchaseState;

  public TextView tvPurchasePending;

  public View llNeedHelp;

  public TextView tvNeedHelp;

  @Override
  public void initData(Bundle savedInstanceState) {
    // setFlags replaces every paint flag, so anti-aliasing has to be switched back on in the next
    // line; keep the two calls in this order.
    tvNeedHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvNeedHelp.getPaint().setAntiAlias(true);
  }

  @Override
  public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the component from the app component and this activity, then injects this activity's
    // dependencies.
    PurchaseResultComponent.Builder builder = PurchaseResultComponentImpl.builder();
    builder.appComponent(appComponent);
    builder.module(this);
    builder.build().inject(this);
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_purchase_result;
  }

  public void llNeedHelpButtonClick() {

  }

  public void tvPurchaseButtonClick() {

  }
}
