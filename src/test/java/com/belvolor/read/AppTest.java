/*
 * Base class for the Robolectric tests. Before each test it clears the app's static singletons and
 * counters, starts a BackendServer and publishes its url in the server.url system property. After
 * each test it drains the main looper, stops the server and removes the property. Subclasses drive
 * screens through the static helpers: they search the visible view tree by text or id, tap past
 * the app's click throttle, and pump the main looper until answers from network threads arrive.
 * Helpers that read or change server.state hold its monitor while they do.
 */
package com.belvolor.read;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.app.service.MyFirebaseMessagingService;
import com.belvolor.read.app.utils.Constants;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.DeviceUtils;
import app.data.ThrottleUtils;
import app.data.UserManager;
import app.reader.lib.base.read.manager.ChapterCache;
import app.reader.lib.base.read.manager.DownloadDb;
import app.reader.lib.base.read.manager.ReadConfig;
import app.ui.download.ChapterRepository;
import server.BackendServer;
import server.State;

/**
 * Runs each test with the backend stand-in started and the app pointed at it through the
 * server.url setting, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A test may replace this with a server restarted on the same port, and stopServer stops
     * whichever instance is current.
     */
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
        // Zero lets the first tap of the test through the throttle.
        ThrottleUtils.lastTime = 0;
        Constants.baseUrl = null;
        // Notification ids start from the same value in every test, so tests can ask for fixed ids
        // whatever order they run in.
        MyFirebaseMessagingService.notificationIdCounter.set(0);
        server = BackendServer.start();
        // Set after start, because the url carries the port the server bound.
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() {
        // ButterKnife turns clicks back on only when the main looper runs after a tap.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("server.url");
    }

    /**
     * The text the app shows in its error state when a load fails.
     */
    public static final String ERROR = "Sorry,something went wrong.";

    /** The shown TextView with this text under v, or null. */
    public static TextView text(View v, String s) {
        // A hidden view hides its whole subtree, so the search stops here.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of any CharSequence, so styled (Spanned) text
        // matches too.
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        // Depth-first, children in index order, and the first match wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** The texts of the shown TextViews with this id under v, in order. */
    public static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && v.getId() == id) out.add(((TextView) v).getText().toString());
        // Results are appended depth-first, so the list follows the child order of the layout, not
        // positions on screen.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    /** The titles of the shown book rows of a screen, in order. */
    public static List<String> books(Activity a) {
        // Every row's title view has the id tvTitle, and texts leaves out the rows that are
        // hidden.
        return texts(a.getWindow().getDecorView(), R.id.tvTitle);
    }

    /**
     * A tap on the nearest view that handles it, more than a second after the last one (the app
     * drops quicker ones); then the main looper runs.
     */
    public static void click(View v) {
        // Pending main-thread work runs before the tap, so the tap sees the state the earlier
        // steps left.
        shadowOf(Looper.getMainLooper()).idle();
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Zeroing the last click time lets this tap through however soon it follows the previous
        // one.
        ThrottleUtils.lastTime = 0;
        v.performClick();
        // Runs what the click posted and lets ButterKnife take clicks again (see stopServer).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend's account of this device's guest. */
    protected State.User guest() {
        synchronized (server.state) {
            // The backend looks the guest up by this device's id from DeviceUtils.
            return server.state.guest(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        }
    }

    /** Adds count books of this genre and tag, titled "genre book i", to the backend's catalogue; returns their ids. */
    protected List<String> addBooks(String genre, int count) {
        List<String> ids = new ArrayList<>();
        synchronized (server.state) {
            for (int i = 1; i <= count; i++) {
                State.Novel n = new State.Novel();
                // Ids are "9" followed by i: a count of 3 gives "91", "92" and "93".
                n.novelId = "9" + i;
                n.title = genre + " book " + i;
                n.author = "Author " + i;
                n.kind = genre;
                n.tag = genre;
                n.chapters = new ArrayList<>();
                server.state.novels.add(n);
                ids.add(n.novelId);
            }
        }
        return ids;
    }

    /** Lets the pull and rebound animations run out. */
    public static boolean settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns true so it can sit inside a boolean condition, such as an await lambda.
        return true;
    }

    /** The shown view of this id in a dialog: the start popup may come up over a screen at any time. */
    public static View inDialog(int id) {
        // Searches every dialog Robolectric has recorded as shown in this test, and the first one
        // that holds the id wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // Fails the test instead of returning null, so callers can use the view directly.
        throw new AssertionError("no dialog shows " + id);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void await(BooleanSupplier condition) {
        // 15 s of wall-clock time, because the network threads run on the real clock and not on
        // the paused looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Running the looper before each check delivers the main-thread callbacks that the
            // network threads have posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // A short real sleep gives the other threads time to produce their answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
