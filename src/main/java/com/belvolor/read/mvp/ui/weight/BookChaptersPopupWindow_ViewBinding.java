/*
 * Looks up the chapter popup's three views in its content view and stores them in the popup's
 * fields, then clears those fields again on unbind.
 */
package com.belvolor.read.mvp.ui.weight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.Utils;

public class BookChaptersPopupWindow_ViewBinding implements Unbinder {
  public BookChaptersPopupWindow target;

  public BookChaptersPopupWindow_ViewBinding(BookChaptersPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type;
    // the quoted text names the field in that error.
    target.tvChaptersCount = Utils.findRequiredViewAsType(source, R.id.tvChaptersCount, "field 'tvChaptersCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivChapterSort = Utils.findRequiredView(source, R.id.ivChapterSort, "field 'ivChapterSort'");
  }

  @Override
  public void unbind() {
    BookChaptersPopupWindow target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChaptersCount = null;
    target.recyclerView = null;
    target.ivChapterSort = null;
  }
}
