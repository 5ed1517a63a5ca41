package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.DeviceUtils;
import app.data.Prefs;
import app.data.ThrottleUtils;
import app.data.UserManager;
import app.read.remote.UserApi;

public class SettingsActivityTest extends AppTest {

    /** Main, the Me tab (which caches the user), "Settings". */
    SettingsActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        await(() -> UserManager.getInstance().getUserInfo() != null);
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvSettings).performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    int backendAutoFee() {
        synchronized (server.state) {
            return server.state.guest(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication())).isAutoFee;
        }
    }

    @Test
    public void togglingAutoUnlockChangesTheBackendUserAndTheSwitch() {
        SettingsActivity settings = openSettings();
        assertFalse(settings.ivAutoUnLock.isSelected());

        ThrottleUtils.lastTime = 0; // a second later
        settings.ivAutoUnLock.performClick();

        await(settings.ivAutoUnLock::isSelected);
        assertEquals(1, backendAutoFee());
        assertEquals(1, UserManager.getInstance().getUserInfo().isAutoFee);
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsZero() throws IOException {
        App app = (App) RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "chapter.txt"))) {
            out.write(new byte[4096]);
        }
        SettingsActivity settings = openSettings();
        assertNotEquals("0K", settings.tvCacheSize.getText().toString());

        ThrottleUtils.lastTime = 0; // a second later
        settings.findViewById(R.id.rlClearCache).performClick();

        await(() -> "Cache cleared!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0K", settings.tvCacheSize.getText().toString());
        assertFalse(new File(app.getCacheDir(), "chapter.txt").exists());
    }

    @Test
    public void signOutClearsTheLogin() {
        App app = (App) RuntimeEnvironment.getApplication();
        UserManager.getInstance().setThirdUserInfo(app.a().repositoryManager().obtainRetrofitService(UserApi.class)
                .thirdLogin("", "google-uid-1", "2", "Ann", "ann@example.com", "").blockingFirst().data);
        SettingsActivity settings = openSettings();
        assertEquals("Log out", settings.tvLogin.getText().toString());

        settings.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        inDialog(R.id.tvConfirm).performClick();

        assertNull(UserManager.getInstance().getThirdUserInfo());
        assertEquals("", Prefs.thirdUserInfo.get());
        assertEquals("Log in", settings.tvLogin.getText().toString());
        assertTrue(settings.isFinishing());
    }
}
