/*
 * Hides the status bar with the window flag FLAG_FULLSCREEN, and hides the navigation bar by
 * setting or clearing NAV_FLAGS in the decor view's system UI visibility bits. Every visibility
 * change reads the current bits and changes only its own, so the layout flags from setupImmersive
 * survive hiding and showing. restoreNavBar does exactly what showNavBar does.
 */
package app.reader.lib.base.read.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows and hides the status and navigation bars of the reader's window.
 */
public class ImmersiveUtils {

    /**
     * Both bits are always added or removed together, so sticky mode never stays on after the bar
     * is shown.
     */
    public static final int NAV_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void setupImmersive(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The layout flags are ORed in, so content lays out behind the bars without losing bits
        // already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideNavBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | NAV_FLAGS);
    }

    public static void showNavBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Masking with ~NAV_FLAGS clears only these two bits.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~NAV_FLAGS);
    }

    public static void restoreNavBar(Activity activity) {
        showNavBar(activity);
    }
}
