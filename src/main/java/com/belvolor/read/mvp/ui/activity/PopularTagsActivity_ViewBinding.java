/*
 * Finds the recycler view, refresh layout and state view by id and writes them into
 * PopularTagsActivity's public fields. unbind() nulls them and may run only once, throwing
 * IllegalStateException on a second call.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binds the list, refresh layout and state view onto PopularTagsActivity. unbind() releases them.
 */
public class PopularTagsActivity_ViewBinding implements Unbinder {
  public PopularTagsActivity target;

  public PopularTagsActivity_ViewBinding(PopularTagsActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    PopularTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so target doubles as the spent flag.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
  }
}
