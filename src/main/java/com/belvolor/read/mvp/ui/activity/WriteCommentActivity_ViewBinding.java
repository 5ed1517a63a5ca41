/*
 * Binds WriteCommentActivity's rating bar, rating label and comment box from its layout and makes
 * the submit view call tvSubmitClickListener. Only the submit view is kept in a field, because
 * unbind needs it to remove the listener it added. The other three views are reached through the
 * activity's fields.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
    public WriteCommentActivity target;
    public View viewSubmit;

    public WriteCommentActivity_ViewBinding(WriteCommentActivity target, View source) {
        this.target = target;

        View view;
        target.rbStar = Utils.findRequiredViewAsType(source, R.id.rbStar, "field 'rbStar'", RatingBar.class);
        target.tvRatingState = Utils.findRequiredViewAsType(source, R.id.tvRatingState, "field 'tvRatingState'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        // The submit view is only a click target; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'tvSubmitClickListener'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSubmitClickListener();
            }
        });
    }

    @Override
    public void unbind() {
        WriteCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw.
        this.target = null;

        target.rbStar = null;
        target.tvRatingState = null;
        target.etContent = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
