/*
 * isAutoMode and getBrightness read system settings, while setBrightness and setAutoMode change
 * only the window's override, so no system setting is written. setAutoMode undoes setBrightness.
 */
package app.reader.lib.base.read.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Reads the system brightness and applies a brightness to the activity's window only.
 */
public class BrightnessUtils {

    public static boolean isAutoMode(Activity activity) {
        // A missing mode setting is treated as manual, so this returns false.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static int getBrightness(Activity activity) {
        // If the setting is absent, this returns 255, the top of the range.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * brightness is 0..255.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1..255 and then scaled to 0..1. For example, 0 becomes 1/255
        // (about 0.004) rather than 0, 128 becomes about 0.502, and 300 becomes 1.0.
        lp.screenBrightness = Math.max(1, Math.min(255, brightness)) / 255f;
        // The attributes must be set back on the window for the change to take effect.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Gives the window back to the system brightness.
     */
    public static void setAutoMode(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
