/*
 * Finds the recycler view, refresh layout, state view and flow tag group by id and stores them in
 * PopularTagListPageActivity's public fields. unbind() can null all four only once, and a second
 * call throws IllegalStateException.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binds the list, refresh layout, state view and tag group onto PopularTagListPageActivity. unbind()
 * clears them.
 */
public class PopularTagListPageActivity_ViewBinding implements Unbinder {
  public PopularTagListPageActivity target;

  public PopularTagListPageActivity_ViewBinding(PopularTagListPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.flowTagGroup = Utils.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'flowTagGroup'", FlowTagGroup.class);
  }

  @Override
  public void unbind() {
    PopularTagListPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a later unbind() hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
    target.flowTagGroup = null;
  }
}
