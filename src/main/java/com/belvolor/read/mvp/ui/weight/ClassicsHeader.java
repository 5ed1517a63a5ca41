/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that is the LinearLayout itself, uses
 * the FixedFront style, and reacts to state changes only by showing its refresh icon. Six
 * callbacks are left empty, so drag progress, primary colors, initialization, release and
 * horizontal drags have no visible effect.
 */
package com.belvolor.read.mvp.ui.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public ImageView refreshIcon;

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return ClassicsHeader.this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // None, PullDownToRefresh, ReleaseToRefresh and Refreshing all show refreshIcon, which
        // must already be set because it is dereferenced here; any other state leaves its
        // visibility unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case Refreshing:
                refreshIcon.setVisibility(View.VISIBLE);
                break;
            case ReleaseToLoad:
                //释放立刻加载
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean noMoreData, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The refresh layout reads this value as the delay in milliseconds before the header
        // finishes, whether or not the refresh succeeded.
        return 500;
    }

    /**
     * Protected, so only subclasses or classes in this package can create the header.
     */
    protected ClassicsHeader(Context context) {
        super(context);
    }
}
