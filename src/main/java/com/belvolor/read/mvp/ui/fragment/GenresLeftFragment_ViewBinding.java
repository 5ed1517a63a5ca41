/*
 * Binds GenresLeftFragment's recycler view from its layout and clears the field on unbind; a
 * missing or mistyped view fails during binding.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvolor.read.R;

public class GenresLeftFragment_ViewBinding implements Unbinder {
    public GenresLeftFragment target;

    public GenresLeftFragment_ViewBinding(GenresLeftFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GenresLeftFragment target = this.target;
        // Throws on a repeat unbind, since target is nulled next.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
