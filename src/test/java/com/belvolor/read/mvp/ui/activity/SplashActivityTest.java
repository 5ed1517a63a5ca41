/*
 * Robolectric tests of the splash screen, launched through the manifest's launcher intent. On
 * first run it registers the device; it shows a start banner from the backend with a "Skip N"
 * countdown, then starts MainActivity, plus the banner's book when the image is tapped. The
 * helpers read each started activity by short class name. They also walk the main looper's message
 * queue to find when the splash's exit message is due, so timing can be checked without waiting in
 * real time.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import com.belvolor.read.AppTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.data.DeviceUtils;
import app.data.Prefs;

public class SplashActivityTest extends AppTest {

    /** Starts the manifest's launcher activity as the home screen does. */
    static SplashActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belvolor.read");
        // Fails at once if the manifest's launcher is no longer SplashActivity, which would make
        // every test here start the wrong screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    static String next(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Each call pops one intent from the shadow's list of started activities; null means
        // nothing further was started.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** When the splash's pending exit (its message 1) is due; other tasks may come sooner. */
    static long exitAt(SplashActivity splash) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // The queue is locked as MessageQueue itself locks when messages are added, because its
        // private linked list (mMessages, then each message's next) is walked by reflection.
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                // Only message 1 sent through the splash's own handler counts. For example, a
                // queue holding a redraw due at 16 ms and that exit due at 5000 ms yields 5000;
                // Long.MAX_VALUE means no exit is queued.
                if (m.getTarget() == splash.handler && m.what == 1) return m.getWhen();
            }
        }
        return Long.MAX_VALUE;
    }

    @Test
    public void firstRunRegistersTheDeviceAndTheBannerOpensItsBook() {
        SplashActivity splash = launch();
        // By the time the countdown shows, the first run is expected to have bound this device's
        // id on the server.
        await(() -> splash.tvSkip.getText().toString().matches("Skip \\d"));

        // server.state is read under its own lock, as throughout these tests, because the backend
        // shares that object.
        synchronized (server.state) {
            assertTrue(server.state.boundUuids.containsValue(DeviceUtils.getDeviceId(splash)));
        }
        splash.ivStartImage.performClick();
        // The book page starts after the main screen (the latest start is read first).
        Intent book = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), book.getComponent().getClassName());
        // The banner's book id travels in the "extra-entity" extra.
        assertEquals("1002", book.getStringExtra("extra-entity"));
        assertEquals(".mvp.ui.activity.MainActivity", next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAStoredDeviceIdTheCountdownRunsWithoutASecondRegistration() {
        // A stored id makes the device count as registered, so afterwards the server must hold no
        // bound uuids.
        Prefs.deviceId.set("STORED-DEVICE");
        SplashActivity splash = launch();
        await(() -> "Skip 4".contentEquals(splash.tvSkip.getText()));

        List<String> shown = new ArrayList<>();
        // Time advances in 250 ms steps, at most 40 of them (10 s of looper time), until the
        // splash starts something. Each distinct label is recorded once, so four labels one second
        // apart give exactly four entries.
        for (int i = 0; i < 40 && next(splash) == null; i++) {
            String text = splash.tvSkip.getText().toString();
            if (!shown.contains(text)) shown.add(text);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertEquals(Arrays.asList("Skip 4", "Skip 3", "Skip 2", "Skip 1"), shown);
        assertTrue(splash.isFinishing());
        synchronized (server.state) {
            assertTrue(server.state.boundUuids.isEmpty());
        }
    }

    @Test
    public void withoutABannerItLeavesAfterTheShortFallback() {
        synchronized (server.state) {
            server.state.banners.remove("bigStart");
        }
        SplashActivity splash = launch();
        // Start is taken in looper uptime, the clock Message.getWhen uses, so exitAt values
        // compare with it directly.
        long start = SystemClock.uptimeMillis();
        // The 5 s fallback gives way to a 2 s one once the empty answer is in.
        await(() -> exitAt(splash) < start + 4000);

        // With the exit about 2 s out, 1.5 s more of idle time leaves it pending and a further 1 s
        // passes it. This brackets the short fallback without pinning it to a millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(".mvp.ui.activity.MainActivity", next(splash));
    }

    @Test
    public void aTapOnTheStartImageWithoutABannerOpensOnlyTheMainScreen() {
        synchronized (server.state) {
            server.state.banners.remove("bigStart");
        }
        SplashActivity splash = launch();
        splash.ivStartImage.performClick();
        assertEquals(".mvp.ui.activity.MainActivity", next(splash));
        // A second pop gives null, so the tap without a banner queued no book page after
        // MainActivity.
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }
}
