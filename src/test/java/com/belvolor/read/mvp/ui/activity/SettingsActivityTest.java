/*
 * Robolectric tests of the settings screen, reached the way a user gets there: MainActivity, the
 * tab at index 3, then the tvSettings row, whose started intent is built into a SettingsActivity.
 * Each test checks both the screen and the backend or file state after a click. Before each
 * throttled click the tests zero ThrottleUtils.lastTime, so the click counts as coming long after
 * the previous one.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.CacheUtils;
import app.data.ThrottleUtils;
import app.data.UserManager;

public class SettingsActivityTest extends AppTest {

    /** Main, the Me tab (which caches the user), "Settings". */
    SettingsActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        // Clicking only once UserManager holds the user keeps the click from racing the Me tab's
        // user request.
        await(() -> UserManager.getInstance().getUserInfo() != null);
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvSettings).performClick();
        // Robolectric does not launch a started activity by itself, so the intent is taken from
        // the main activity's shadow and built by hand; SettingsActivity then gets exactly the
        // extras that were sent.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void togglingAutoUnlockChangesTheBackendUserAndTheSwitch() {
        SettingsActivity settings = openSettings();
        // The guest starts with auto-unlock off, so a selected switch afterwards can only come
        // from the click.
        assertFalse(settings.ivAutoUnLock.isSelected());

        ThrottleUtils.lastTime = 0; // a second later
        settings.ivAutoUnLock.performClick();

        await(settings.ivAutoUnLock::isSelected);
        // Both the backend's guest and the cached user must read 1: the change went to the server
        // and was stored locally too.
        assertEquals(1, guest().isAutoFee);
        assertEquals(1, UserManager.getInstance().getUserInfo().isAutoFee);
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsZero() throws IOException {
        App app = (App) RuntimeEnvironment.getApplication();
        // A 4096-byte file in the app cache guarantees a nonzero size on the screen before the
        // clear.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "chapter.txt"))) {
            out.write(new byte[4096]);
        }
        SettingsActivity settings = openSettings();
        assertNotEquals("0K", settings.tvCacheSize.getText().toString());

        ThrottleUtils.lastTime = 0; // a second later
        settings.findViewById(R.id.rlClearCache).performClick();

        // The clear reports completion through this toast, so the label and the file are checked
        // only after it appears.
        await(() -> "Cache cleared!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0K", settings.tvCacheSize.getText().toString());
        assertFalse(new File(app.getCacheDir(), "chapter.txt").exists());
    }

    @Test
    public void clearingTheCacheCallsBackWhenTheExternalCacheIsUnavailable() {
        // External storage is reported as mounted while getExternalCacheDir gives null, the case
        // where storage looks available but has no cache directory; the callback must still run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context noExternalCache = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        // A one-element array lets the lambda set the flag, since locals captured by a lambda must
        // be effectively final.
        boolean[] cleared = {false};
        CacheUtils.clearCache(noExternalCache, () -> cleared[0] = true);
        await(() -> cleared[0]);
    }
}
