/*
 * Binds ProfileActivity's views from the inflated layout and wires its click handlers. The
 * constructor looks up each required id, stores the views in the activity's public fields, and
 * attaches debouncing click listeners that call ivAuthorAvatorClick, rlGenderCLick,
 * rlBirthdayClick and tvSaveClick. The row and button views are kept here only so that unbind can
 * detach their listeners. unbind clears both the activity's fields and these references, and it
 * may run only once.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  public View ivAuthorAvatorView;

  public View rlBirthdayView;

  public View rlGenderView;

  public View tvSaveView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The avatar id is both a field and a click target, so it is found once and then cast instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.ivAuthorAvator, "field 'ivAuthorAvator' and method 'ivAuthorAvatorClick'");
    target.ivAuthorAvator = Utils.castView(view, R.id.ivAuthorAvator, "field 'ivAuthorAvator'", ImageView.class);
    ivAuthorAvatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAuthorAvatorClick();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // The gender, birthday and save views are click targets only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rlGender, "method 'rlGenderCLick'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlGenderCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBirthday, "method 'rlBirthdayClick'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlBirthdayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSaveClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthorAvator = null;
    target.etName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.etEmail = null;

    // Each listener captured the activity, so it is removed before the reference is dropped and
    // the view no longer holds a callback into the activity.
    ivAuthorAvatorView.setOnClickListener(null);
    ivAuthorAvatorView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
