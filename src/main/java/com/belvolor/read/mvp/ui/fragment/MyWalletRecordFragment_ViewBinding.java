package com.belvolor.read.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import e.c.c_2;

import g.m.a.b.d.a.f_2;

/**
 * Binds the three views of MyWalletRecordFragment. There are no click listeners, so unbind only
 * clears the fields.
 */
public class MyWalletRecordFragment_ViewBinding implements Unbinder {
  public MyWalletRecordFragment target;

  public MyWalletRecordFragment_ViewBinding(MyWalletRecordFragment target, View source) {
    this.target = target;

    target.multiStateView = c_2.b(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.b(source, R.id.refreshLayout, "field 'refreshLayout'", f_2.class);
  }

  @Override
  public void unbind() {
    MyWalletRecordFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
