/*
 * Reads system bar heights in pixels from the framework's own dimen resources, looked up by name.
 */
package app.reader.lib.base.read.utils;

import android.content.res.Resources;

/**
 * Heights of the system bars, from the platform's dimensions.
 */
public class ScreenUtils {

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    public static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a missing dimen gives a height of 0
        // rather than an exception.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
