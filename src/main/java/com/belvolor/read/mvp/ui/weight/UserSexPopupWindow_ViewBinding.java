/*
 * Connects the sex popup's female, male and cancel views to its matching click methods and removes
 * those listeners again on unbind.
 */
package com.belvolor.read.mvp.ui.weight;

import android.view.View;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserSexPopupWindow_ViewBinding implements Unbinder {
  public UserSexPopupWindow target;

  public View tvFemaleView;

  public View tvMaleView;

  public View tvCancelView;

  /**
   * Each clickable view is kept in a field so unbind() can detach its listener; until then the
   * listeners hold on to target.
   */
  public UserSexPopupWindow_ViewBinding(UserSexPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tvFemale, "method 'tvFemaleClick'");
    tvFemaleView = view;
    // DebouncingOnClickListener drops a click arriving before the reset posted after the previous
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not the field, so clearing the
        // field does not detach it.
        target.tvFemaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMale, "method 'tvMaleClick'");
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvMaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancelClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserSexPopupWindow target = this.target;
    // A second unbind throws rather than touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvFemaleView.setOnClickListener(null);
    tvFemaleView = null;
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
