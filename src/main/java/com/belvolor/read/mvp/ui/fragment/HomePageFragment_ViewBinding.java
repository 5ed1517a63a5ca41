/*
 * Binds HomePageFragment to its inflated layout by writing the list, refresh layout and
 * multi-state view into the fragment's fields, and clears them on unbind.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  public HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the layout lacks the id or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Unbinding twice fails because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;
  }
}
