/*
 * Looks up the wallet screen's four views by id and stores them in MyWalletActivity's public
 * fields. It wires tvPurchase and ivQuestion to tvPurchaseClick and ivQuestionClick through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind() can release the target only
 * once, and a second call throws.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the four views and two click handlers onto MyWalletActivity. unbind() undoes all of it.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  public MyWalletActivity target;

  public View tvPurchaseView;
  public View ivQuestionView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, with the quoted
    // field name in the message, so a layout change fails here at bind time.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
    // The clickable views are kept in fields so unbind() can remove their listeners later.
    View view;
    view = Utils.findRequiredView(source, R.id.tvPurchase, "method 'tvPurchaseClick'");
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPurchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQuestion, "method 'ivQuestionClick'");
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivQuestionClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tvCoins = null;
    target.tvBonus = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable through them.
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
  }
}
