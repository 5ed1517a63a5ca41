/*
 * Drives the main screen under Robolectric: reaching it through the skipped splash, the start
 * popup that opens a book, the bottom-bar tabs and the tab-change broadcast, the two-press back
 * exit, and the token refresh at start-up. Users are shared with the backend through server.state,
 * which is locked while a user is read or written. signIn mirrors the backend user into
 * UserManager so the app starts signed in as that user.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.ThirdUserInfo;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.UserManager;
import server.State;

public class MainActivityTest extends AppTest {

    /** The launcher's splash, skipped, hands over to the main screen. */
    static MainActivity openMainFromLauncher() {
        SplashActivity splash = SplashActivityTest.launch();
        // Waits until the skip label reads Skip followed by one digit, so the countdown has begun
        // before the click.
        await(() -> splash.tvSkip.getText().toString().matches("Skip \\d"));
        splash.tvSkip.performClick();
        // Robolectric only records the started Intent, so the main screen is built from it by hand
        // and keeps whatever extras the splash set.
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void tabsSwitchThePopupOpensItsBookAndTheBroadcastSelectsTheFirstTab() {
        MainActivity main = openMainFromLauncher();
        // The popup appears some time after Main starts, so a showing dialog is awaited instead of
        // being asserted at once.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.ivLogo).performClick();
        assertFalse(popup.isShowing());
        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1007", book.getStringExtra("extra-entity"));

        // Child 2 of the bottom bar maps to page 2 of the pager.
        main.llBottomBar.getChildAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        main.sendBroadcast(new Intent("action_change_tab"));
        // The broadcast is delivered through the main looper, so it is idled before the tab is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void aSecondBackPressWithinTwoSecondsExits() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("Press again to exit the app", ShadowToast.getTextOfLatestToast());
        // The rule reads the wall clock.
        Thread.sleep(2100);
        // Coming 2.1 s after the first press, this one falls outside the two-second window, so it
        // only opens a new window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // Right after the second press and inside its window, so this press finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** A signed-in user whose token ends in the given number of days, on the backend and in the app. */
    State.User signIn(int days) {
        State.User u;
        // The lock keeps the new user's token and expiry from being seen half set by other code
        // that locks server.state.
        synchronized (server.state) {
            u = server.state.newUser();
            u.token = "token-" + u.userId;
            u.validDate = State.now(days);
        }
        // The same id, token and expiry go into the app's cache, so both sides agree on when the
        // token ends.
        ThirdUserInfo info = new ThirdUserInfo();
        info.userId = u.userId;
        info.token = u.token;
        info.validDate = u.validDate;
        UserManager.getInstance().setThirdUserInfo(info);
        return u;
    }

    @Test
    public void theTokenIsRefreshedOnlyWhenItEndsWithinFifteenDays() {
        State.User later = signIn(20);
        // Each request runs as it is made, so a refresh would have reached the backend once Main has started.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restoring the default handler keeps the trampoline from carrying over into later
            // tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        synchronized (server.state) {
            // Only the first ten characters are compared, so a later clock reading on the same day
            // still matches; a token 20 days out is left unchanged.
            assertEquals(State.now(20).substring(0, 10), later.validDate.substring(0, 10));
        }

        State.User due = signIn(10);
        // No trampoline here, so the refresh runs on the real IO scheduler and its effect has to
        // be polled for.
        Robolectric.buildActivity(MainActivity.class).setup();
        // A 10-day token falls within 15 days, so it is pushed to 30 days from now; the app cache
        // is awaited first, then the backend record is checked under its lock.
        String extended = State.now(30).substring(0, 10);
        await(() -> UserManager.getInstance().getThirdUserInfo().validDate.startsWith(extended));
        synchronized (server.state) {
            assertTrue(due.validDate.startsWith(extended));
        }
    }
}
