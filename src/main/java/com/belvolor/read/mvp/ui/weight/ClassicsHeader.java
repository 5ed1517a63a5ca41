package com.belvolor.read.mvp.ui.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import g.m.a.b.d.a.d_2;
import g.m.a.b.d.a.e_2;
import g.m.a.b.d.a.f_2;
import g.m.a.b.d.b.b;

/**
 * Only the state callback has behaviour; the size, drag, colour and horizontal-drag callbacks are
 * no-ops.
 */
public class ClassicsHeader extends LinearLayout implements d_2 {
    public ImageView refreshIcon;

    @Override
    public b getSpinnerStyle() {
        return b.d;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return ClassicsHeader.this;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(e_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void b(f_2 layout, int height, int maxDragHeight) {

    }

    @Override
    public void a(f_2 layout, int height, int maxDragHeight) {

    }

    /**
     * None through Refreshing show the icon; ReleaseToLoad and every other state leave its
     * visibility as it was, so nothing here hides it.
     */
    @Override
    public void a(f_2 layout, RefreshState oldState, RefreshState newState) {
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
    public void a(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void a(boolean noMoreData, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * Returns 500 whatever the success flag.
     */
    @Override
    public int a(f_2 layout, boolean success) {
        return 500;
    }

    protected ClassicsHeader() {
        super(null);
    }
}
