/*
 * Binds PurchaseActivity's state view, list and feedback text from the layout, and makes the
 * feedback text call tvFeedbackClick through a debouncing listener. unbind clears those fields and
 * the listener, and throws if it is called a second time.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PurchaseActivity_ViewBinding implements Unbinder {
  public PurchaseActivity target;

  public View tvFeedbackView;

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvFeedback is both a field and a click target, so it is found once and then cast instead of
    // being looked up again by type.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'tvFeedbackClick'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvFeedbackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.tvFeedback = null;

    // Removing the listener drops the callback that captured the activity before the view
    // reference is cleared.
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
