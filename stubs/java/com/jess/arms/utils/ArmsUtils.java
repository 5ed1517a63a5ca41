// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A non-App application gives a ClassCastException here, where MVPArms first checks and
        // throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
