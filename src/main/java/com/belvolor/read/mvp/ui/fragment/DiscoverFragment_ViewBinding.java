/*
 * Wires DiscoverFragment's tab strip, pager and state view to its layout and routes taps on the
 * search bar and the rewards image to the fragment's handlers. The two click targets are kept in
 * fields so unbind can detach their listeners. unbind nulls target first, so it can run only once
 * per binding.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment_ViewBinding implements Unbinder {
    public DiscoverFragment target;
    public View viewSearchContainer;
    public View viewLibraryGif;

    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not the declared class, so a
        // layout that lacks one of these fails at bind time rather than later.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.llSearchContainer, "method 'llSearchContainerClickListener'");
        viewSearchContainer = view;
        // Debounced listener, so quick repeated taps do not open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llSearchContainerClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLibraryGif, "method 'ivLibraryGifClickListener'");
        viewLibraryGif = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivLibraryGifClickListener();
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.multiStateView = null;

        // Listeners are cleared from the saved views because the fragment holds no fields for
        // these two views.
        viewSearchContainer.setOnClickListener(null);
        viewSearchContainer = null;
        viewLibraryGif.setOnClickListener(null);
        viewLibraryGif = null;
    }
}
