// Stand-in for BottomBarLayout (com.chaychan.library); the registry does not serve it.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** One tab: a plain TextView (layouts give android:text and android:drawableTop); selected when its tab is. */
public class BottomBarItem extends TextView {

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
