package com.belvolor.read;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.belvolor.read.app.utils.Constants;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.ThrottleUtils;
import app.data.UserManager;
import app.reader.lib.base.read.manager.ChapterCache;
import app.reader.lib.base.read.manager.DownloadDb;
import app.reader.lib.base.read.manager.ReadConfig;
import app.ui.download.ChapterRepository;
import server.BackendServer;

/**
 * Runs each test with the backend stand-in started and the app pointed at it through the
 * server.url setting, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() {
        // The app keeps these in statics, which outlive Robolectric's fresh application per test.
        UserManager.instance = null;
        MainActivity.instance = null;
        ChapterRepository.instance = null;
        DownloadDb.instance = null;
        ChapterCache.instance = null;
        ReadConfig.instance = null;
        ThrottleUtils.lastTime = 0;
        Constants.baseUrl = null;
        server = BackendServer.start();
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() {
        // ButterKnife turns clicks back on only when the main looper runs after a tap.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("server.url");
    }

    /** The shown view of this id in a dialog: the start popup may come up over a screen at any time. */
    public static View inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
