/*
 * Reading settings, read from and written to the "read_config" SharedPreferences through a lazily
 * created singleton. Each getter reads the stored value, with a default, on every call.
 */
package app.reader.lib.base.read.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvolor.read.app.App;

/**
 * The reading settings, kept in the "read_config" preferences.
 */
public class ReadConfig {

    public static ReadConfig instance;

    public static synchronized ReadConfig getInstance() {
        if (instance == null) {
            // App.getInstance() must be available on the first call.
            instance = new ReadConfig(App.getInstance().getSharedPreferences("read_config", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public final SharedPreferences prefs;

    public ReadConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isNightMode() {
        return prefs.getBoolean("night_mode", false);
    }

    public void setNightMode(boolean nightMode) {
        // apply() writes to disk asynchronously, but later getters see the new value at once.
        prefs.edit().putBoolean("night_mode", nightMode).apply();
    }

    /**
     * Navigation bar, eye mode, brightness and volume-key settings are only read here; their
     * defaults apply until something else stores a value.
     */
    public boolean isNavBarEnabled() {
        return prefs.getBoolean("nav_bar", false);
    }

    public boolean isEyeModeOn() {
        return prefs.getBoolean("eye_mode", false);
    }

    /**
     * 0 leaves the system brightness alone; otherwise 1..255.
     */
    public int getBrightness() {
        return prefs.getInt("brightness", 0);
    }

    public boolean isVolumeKeyPage() {
        return prefs.getBoolean("volume_key_page", false);
    }

    /**
     * Text size in sp.
     */
    public int getTextSize() {
        // Defaults to 18; ReadController multiplies it by scaledDensity to get pixels, for example
        // 18 × 2.0 = 36 px.
        return prefs.getInt("text_size", 18);
    }

    public void setTextSize(int textSize) {
        prefs.edit().putInt("text_size", textSize).apply();
    }
}
