/*
 * Connects EarnRewardsActivity's public view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.Utils;

public class EarnRewardsActivity_ViewBinding implements Unbinder {
  public EarnRewardsActivity target;

  public EarnRewardsActivity_ViewBinding(EarnRewardsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout and names the field in the
    // message, so a broken layout fails at bind time rather than later.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlToolBar = Utils.findRequiredView(source, R.id.rlToolBar, "field 'rlToolBar'");
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", TextView.class);
    target.ivToolBarPageBack = Utils.findRequiredViewAsType(source, R.id.ivToolBarPageBack, "field 'ivToolBarPageBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarnRewardsActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rlToolBar = null;
    target.tvToolBarTitle = null;
    target.ivToolBarPageBack = null;
  }
}
