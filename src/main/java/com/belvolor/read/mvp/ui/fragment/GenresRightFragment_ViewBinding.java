/*
 * Connects a GenresRightFragment to its inflated layout: the constructor looks up four required
 * views by id and writes them into the fragment's public fields, and unbind clears them again.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GenresRightFragment_ViewBinding implements Unbinder {
  public GenresRightFragment target;

  public GenresRightFragment_ViewBinding(GenresRightFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the layout lacks this id or
    // the view has another type.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GenresRightFragment target = this.target;
    // A second unbind call fails here because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTitle = null;
  }
}
