/*
 * Connects GenresFragment's state view to its layout and sends taps on the search bar and the
 * rewards image to the fragment's click methods. The two clickable views are held here so unbind
 * can remove their listeners. unbind also nulls target first, which makes a second call throw.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

public class GenresFragment_ViewBinding implements Unbinder {
    public GenresFragment target;
    public View viewSearchContainer;
    public View viewLibraryGif;

    public GenresFragment_ViewBinding(final GenresFragment target, View source) {
        this.target = target;

        View view;
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // The search bar and rewards image are click targets only, with no matching field on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.llSearchContainer, "method 'llSearchContainerClickListener'");
        viewSearchContainer = view;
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
        GenresFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;

        // Removing the listeners stops a tap after unbind from calling into the released fragment.
        viewSearchContainer.setOnClickListener(null);
        viewSearchContainer = null;
        viewLibraryGif.setOnClickListener(null);
        viewLibraryGif = null;
    }
}
