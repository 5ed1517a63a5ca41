/*
 * Connects LibraryFragment to its inflated layout: the constructor looks up every required view by
 * id, stores the field-backed ones into the fragment and attaches click listeners that call the
 * fragment's handler methods. Views that only carry a click handler are kept solely in this
 * binder's own fields, so unbind can detach all six listeners and clear every fragment field. A
 * missing view or a view of the wrong type fails during construction with the quoted description.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LibraryFragment_ViewBinding implements Unbinder {
  public LibraryFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after clearing
   * those fields.
   */
  public View tvCancelView;

  public View llSelectAllView;

  public View ivLibraryGifView;

  public View ivSearchView;

  public View llDeleteView;

  public View ivLibraryEditView;

  public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
    this.target = target;

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llBottomContainer = Utils.findRequiredView(source, R.id.llBottomContainer, "field 'llBottomContainer'");
    // tvCancel is both a fragment field and a click target, so one lookup fills the field and this
    // binder's own reference.
    View view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'tvCancelClickListener'");
    target.tvCancel = view;
    tvCancelView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCancelClickListener();
      }
    });
    target.llTools = Utils.findRequiredView(source, R.id.llTools, "field 'llTools'");
    view = Utils.findRequiredView(source, R.id.llSelectAll, "field 'llSelectAll' and method 'llSelectAllClickListener'");
    target.llSelectAll = view;
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llSelectAllClickListener();
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    // The GIF icon, search, delete and edit views have no fragment field; they are looked up only
    // to attach their handlers.
    ivLibraryGifView = Utils.findRequiredView(source, R.id.ivLibraryGif, "method 'ivLibraryGifClickListener'");
    ivLibraryGifView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivLibraryGifClickListener();
      }
    });
    ivSearchView = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearchClickListener'");
    ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearchClickListener();
      }
    });
    llDeleteView = Utils.findRequiredView(source, R.id.llDelete, "method 'llDeleteClickListener'");
    llDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llDeleteClickListener();
      }
    });
    ivLibraryEditView = Utils.findRequiredView(source, R.id.ivLibraryEdit, "method 'ivLibraryEditClickListener'");
    ivLibraryEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivLibraryEditClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryFragment target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llBottomContainer = null;
    target.tvCancel = null;
    target.llTools = null;
    target.llSelectAll = null;
    target.tvDelete = null;
    target.tvSelectAll = null;

    // Listeners are removed through the binder's own references, so these views no longer call
    // into a fragment whose bindings are gone.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    ivLibraryGifView.setOnClickListener(null);
    ivLibraryGifView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    ivLibraryEditView.setOnClickListener(null);
    ivLibraryEditView = null;
  }
}
