package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;
import com.renygit.multistateview.MultiStateView;

import e.c.c_2;

import g.m.a.b.d.a.f_2;

/**
 * Binds the list, refresh layout, state view and tag group onto PopularTagListPageActivity. a()
 * clears them.
 */
public class PopularTagListPageActivity_ViewBinding implements Unbinder {
  public PopularTagListPageActivity target;

  public PopularTagListPageActivity_ViewBinding(PopularTagListPageActivity target, View source) {
    this.target = target;

    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.b(source, R.id.refreshLayout, "field 'refreshLayout'", f_2.class);
    target.multiStateView = c_2.b(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.flowTagGroup = c_2.b(source, R.id.flowTagGroup, "field 'flowTagGroup'", FlowTagGroup.class);
  }

  @Override
  public void a() {
    PopularTagListPageActivity target = this.target;
    // target is nulled on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
    target.flowTagGroup = null;
  }
}
