/*
 * Assigns UpdateRecordActivity's tab strip and pager fields from the inflated layout and clears
 * them again on unbind; each lookup throws if the view is missing or not of the declared type.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvolor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UpdateRecordActivity_ViewBinding implements Unbinder {
    public UpdateRecordActivity target;

    public UpdateRecordActivity_ViewBinding(UpdateRecordActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UpdateRecordActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
