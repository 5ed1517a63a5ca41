package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import e.c.c_2;

import g.m.a.b.d.a.f_2;

/**
 * Binds the list, refresh layout and state view onto PopularTagsActivity. a() releases them.
 */
public class PopularTagsActivity_ViewBinding implements Unbinder {
  public PopularTagsActivity target;

  public PopularTagsActivity_ViewBinding(PopularTagsActivity target, View source) {
    this.target = target;

    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.b(source, R.id.refreshLayout, "field 'refreshLayout'", f_2.class);
    target.multiStateView = c_2.b(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void a() {
    PopularTagsActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
  }
}
