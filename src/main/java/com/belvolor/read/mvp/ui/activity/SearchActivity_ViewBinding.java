/*
 * Connects SearchActivity to its layout through ButterKnife. The constructor finds six views by id
 * and stores them in the activity's public fields, and it wires the search and back buttons to the
 * activity's click methods. unbind reverses this, and target doubles as the flag that it has
 * already run.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder
{
    public SearchActivity target;

    public View iView;

    public View iView1;

    /**
     * findRequiredView throws if an id is missing from source, naming the field or method from the
     * description string, so the layout must contain all eight ids used here.
     */
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvHotResult = Utils.findRequiredViewAsType(source, R.id.rvHotResult, "field 'rvHotResult'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        target.llSearchDefaultPage = Utils.findRequiredView(source, R.id.llSearchDefaultPage, "field 'llSearchDefaultPage'");
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        iView = Utils.findRequiredView(source, R.id.tvSearch, "method 'tvSearchClickListener'");
        // The debouncing listener ignores a click that comes right after another one, on top of
        // any checks inside the activity's handler.
        iView.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.tvSearchClickListener();}});
        iView1 = Utils.findRequiredView(source, R.id.ivPageBack, "method 'ivPageBackClickListener'");
        iView1.setOnClickListener(new DebouncingOnClickListener(){@Override public void doClick(View v){target.ivPageBackClickListener();}});
    }

    /**
     * Clears the fields and detaches both listeners so the views no longer reach the activity. A
     * second call throws because target is already null.
     */
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rvHotResult = null;
        target.refreshLayout = null;
        target.etSearchContent = null;
        target.llSearchDefaultPage = null;
        target.multiStateView = null;

        iView.setOnClickListener(null);
        iView = null;
        iView1.setOnClickListener(null);
        iView1 = null;
    }

}
