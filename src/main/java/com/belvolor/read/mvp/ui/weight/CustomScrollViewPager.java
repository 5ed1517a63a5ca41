package com.belvolor.read.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Class that is a viewpager which you can set if you want it scrollable or not. By default is set to not scrollable.
 */
public class CustomScrollViewPager extends ViewPager {

    public boolean scrollEnabled = false;

    /**
     * Instantiates a new object of this class;
     * By default sets the scrollable to false.
     *
     * @param context {@link Context}.
     */
    public CustomScrollViewPager(Context context) {
        super(context);
    }

    /**
     * Instantiates a new object of this class;
     * By default sets the scrollable to false.
     *
     * @param context {@link Context}.
     * @param attrs An {@link AttributeSet}.
     */
    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, returning false both stops the pager from stealing swipes from its
        // children and declines the gesture itself, so it never pages by dragging; setCurrentItem
        // still works.
        return scrollEnabled ? super.onInterceptTouchEvent(event) : scrollEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled ? super.onTouchEvent(event) : scrollEnabled;
    }

    /**
     * Sets if scrolling is enable or not in this {@link CustomScrollViewPager}.
     *
     * @param enabled A boolean, indicating if you want it to be enabled (true) or not (false).
     */
    public void setScrollable(boolean enabled){
        // Read on every touch event, so a change applies from the next event.
        this.scrollEnabled = enabled;
    }
}
