/*
 * Binds MoreDataListActivity's list, refresh layout and state view from a root view, and nulls
 * them on unbind, which throws IllegalStateException if called twice.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MoreDataListActivity_ViewBinding implements Unbinder {
  public MoreDataListActivity target;

  @UiThread
  public MoreDataListActivity_ViewBinding(MoreDataListActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or names a view of another type, so the layout must
    // contain all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDataListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
  }
}
