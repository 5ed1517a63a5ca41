/*
 * Binds the history screen's MultiStateView and RecyclerView onto the activity by id, and nulls
 * them again in unbind(). Each lookup fails at once if the id is missing or the view has a
 * different class.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.Utils;

public class BrowsingHistoryActivity_ViewBinding implements Unbinder {
    public BrowsingHistoryActivity target;

    public BrowsingHistoryActivity_ViewBinding(BrowsingHistoryActivity target, View source) {
        this.target = target;

        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The first unbind() nulls target, so a second call throws instead of clearing twice.
        BrowsingHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.recyclerView = null;

    }
}
