// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** With no AutoLayout here convertAutoView creates no view (null: default inflation). */
public final class ThirdViewUtil {
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
