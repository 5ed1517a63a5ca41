/*
 * Binds LoginActivity's title, agreement text and logo by id, and wires three click targets: the
 * agreement text, the Facebook button and the Google button. The two login buttons are bound only
 * for their clicks and are not stored on the activity. Their views are therefore kept in this
 * binding so unbind can detach the listeners.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Each of these three views is kept so unbind can remove its click listener after the activity's
   * fields have been cleared.
   */
  public View tvUserAgreementView;

  public View ivLoginFacebookView;

  public View ivLoginGoogleView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    View view;
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "field 'tvUserAgreement' and method 'tvUserAgreementClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tvUserAgreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.tvUserAgreementClick();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // Bound for the click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ivLoginFacebook, "method 'ivLoginFacebookClick'");
    ivLoginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.ivLoginFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLoginGoogle, "method 'ivLoginGoogleClick'");
    ivLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.ivLoginGoogleClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppName = null;
    target.tvUserAgreement = null;
    target.ivLogo = null;

    // Detaches the listeners so the views no longer call into the released activity.
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    ivLoginFacebookView.setOnClickListener(null);
    ivLoginFacebookView = null;
    ivLoginGoogleView.setOnClickListener(null);
    ivLoginGoogleView = null;
  }
}
