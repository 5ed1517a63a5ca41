/*
 * Connects SplashActivity's fields to the views in its inflated layout and routes clicks on the
 * start image and the skip text to the activity's handlers. The constructor does every lookup at
 * once when binding, and unbind reverses them. The two saved View fields exist so unbind can
 * detach the click listeners it installed.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;
    /**
     * Kept so unbind can remove the start image's click listener after the activity fields are
     * nulled.
     */
    public View viewStartImage;
    public View viewSkip;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted description only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.llStartLogo, "field 'llStartLogo'");
        target.llStartLogo = view;
        view = Utils.findRequiredView(source, R.id.ivStartImage, "field 'ivStartImage' and method 'ivStartImage'");
        target.ivStartImage = Utils.castView(view, R.id.ivStartImage, "field 'ivStartImage'", ImageView.class);
        viewStartImage = view;
        // Debounced, so a rapid double tap on the start image calls the handler once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivStartImage();
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'tvSkipClick'");
        target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSkipClick();
            }
        });
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStartLogo = null;
        target.ivStartImage = null;
        target.ivLogo = null;
        target.tvSkip = null;
        target.tvAppName = null;

        viewStartImage.setOnClickListener(null);
        viewStartImage = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
