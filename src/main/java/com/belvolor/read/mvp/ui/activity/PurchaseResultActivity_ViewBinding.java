/*
 * Binds PurchaseResultActivity's state image, state texts, help row and help text from the layout.
 * It wires debouncing click listeners so that the help row calls llNeedHelpButtonClick and the
 * purchase button calls tvPurchaseButtonClick. unbind clears the five activity fields and both
 * listeners, and throws if it has already run.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PurchaseResultActivity_ViewBinding implements Unbinder {
  public PurchaseResultActivity target;

  public View llNeedHelpView;

  public View tvPurchaseButtonView;

  public PurchaseResultActivity_ViewBinding(final PurchaseResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivPurchaseState = Utils.findRequiredViewAsType(source, R.id.ivPurchaseState, "field 'ivPurchaseState'", ImageView.class);
    target.tvPurchaseState = Utils.findRequiredViewAsType(source, R.id.tvPurchaseState, "field 'tvPurchaseState'", TextView.class);
    target.tvPurchasePending = Utils.findRequiredViewAsType(source, R.id.tvPurchasePending, "field 'tvPurchasePending'", TextView.class);
    // The help row is both the activity's field and a click target, so it is kept in both places;
    // it stays a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.llNeedHelp, "field 'llNeedHelp' and method 'llNeedHelpButtonClick'");
    target.llNeedHelp = view;
    llNeedHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llNeedHelpButtonClick();
      }
    });
    target.tvNeedHelp = Utils.findRequiredViewAsType(source, R.id.tvNeedHelp, "field 'tvNeedHelp'", TextView.class);
    // The purchase button is found only to attach its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvPurchaseButton, "method 'tvPurchaseButtonClick'");
    tvPurchaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPurchaseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseResultActivity target = this.target;
    // A second call sees a null target and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPurchaseState = null;
    target.tvPurchaseState = null;
    target.tvPurchasePending = null;
    target.llNeedHelp = null;
    target.tvNeedHelp = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // callbacks into the activity.
    llNeedHelpView.setOnClickListener(null);
    llNeedHelpView = null;
    tvPurchaseButtonView.setOnClickListener(null);
    tvPurchaseButtonView = null;
  }
}
