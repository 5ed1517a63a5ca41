/*
 * Binds the comment screen's list, refresh layout, state view and comment button onto a
 * CommentListActivity, and wires the button's tap to ivCommentClickListener through a debouncing
 * listener. unbind() nulls those fields and detaches the listener. It throws if called a second
 * time.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
    public CommentListActivity target;

    public View ivCommentView;

    /**
     * Every lookup is required. A missing id, or a view of another class, throws here before the
     * activity's initView can run against a null field.
     */
    public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The same view serves as both the ivComment field and the click source, so it is found
        // once and type-checked separately with castView.
        view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'ivCommentClickListener'");
        target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
        ivCommentView = view;
        // Debouncing means a quick double tap starts WriteCommentActivity once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCommentClickListener();
            }
        });
    }

    /**
     * Capturing target and nulling the field first makes any later call fail the null check.
     */
    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.multiStateView = null;
        target.ivComment = null;

        // Detaching the listener removes the path from the view to the captured activity; the
        // field is then nulled.
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;

    }
}
