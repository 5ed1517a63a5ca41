/*
 * Connects SettingsActivity to its layout with ButterKnife. Six views are stored in the activity's
 * fields, and six get debounced click listeners that call the matching activity methods. Three ids
 * serve as both field and click target, so each is found once with findRequiredView and then cast
 * with castView. The six clickable views are kept in iView to iView5 so unbind can detach them.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;

public class SettingsActivity_ViewBinding implements Unbinder
{
    public SettingsActivity target;

    public View iView;

    public View iView1;

    public View iView2;

    public View iView3;

    public View iView4;

    public View iView5;

    /**
     * source must contain all nine ids used below. A missing one makes findRequiredView throw,
     * with the field or method named from the description string.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);

        // castView throws if the found view is not an ImageView, naming the field in its message.
        View view0 = Utils.findRequiredView(source, R.id.ivAutoUnLock, "field 'ivAutoUnLock' and method 'ivAutoUnLockClick'");
        target.ivAutoUnLock = Utils.castView(view0, R.id.ivAutoUnLock, "field 'ivAutoUnLock'", ImageView.class);
        iView = view0;
        view0.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.ivAutoUnLockClick();}});
        View view1 = Utils.findRequiredView(source, R.id.ivDisplayMatureContentLock, "field 'ivDisplayMatureContentLock' and method 'ivDisplayMatureContentLockClick'");
        target.ivDisplayMatureContentLock = Utils.castView(view1, R.id.ivDisplayMatureContentLock, "field 'ivDisplayMatureContentLock'", ImageView.class);
        iView1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.ivDisplayMatureContentLockClick();}});
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'tvLoginClick'");
        target.tvLogin = Utils.castView(view2, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        iView2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.tvLoginClick();}});
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        // These three ids only receive click listeners; the activity has no fields for them.
        iView3 = Utils.findRequiredView(source, R.id.rlClearCache, "method 'rlClearCacheClick'");
        iView3.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.rlClearCacheClick();}});
        iView4 = Utils.findRequiredView(source, R.id.tvCopyRight, "method 'tvCopyRightClick'");
        iView4.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.tvCopyRightClick();}});
        iView5 = Utils.findRequiredView(source, R.id.tvUserAgreement, "method 'tvUserAgreementClick'");
        iView5.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.tvUserAgreementClick();}});
    }

    /**
     * May run once: it nulls target first, so a second call throws IllegalStateException. It then
     * clears the six activity fields and removes all six listeners.
     */
    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;
        target.ivAutoUnLock = null;
        target.ivDisplayMatureContentLock = null;
        target.tvCacheSize = null;
        target.tvLogin = null;
        target.tvAppName = null;

        iView.setOnClickListener(null);
        iView = null;
        iView1.setOnClickListener(null);
        iView1 = null;
        iView2.setOnClickListener(null);
        iView2 = null;
        iView3.setOnClickListener(null);
        iView3 = null;
        iView4.setOnClickListener(null);
        iView4 = null;
        iView5.setOnClickListener(null);
        iView5 = null;
    }

}
