/*
 * Opens Earn Rewards from Main's Me tab and checks that its web page loads from the backend. It
 * also checks that the page's Novel bridge "read" call switches Main to its first tab and closes
 * the page. Finally, back first steps through the page's history and closes the screen only once
 * there is nothing to go back to.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import app.data.ThrottleUtils;

public class EarnRewardsActivityTest extends AppTest {
    /**
     * Kept so that the tests can read Main's tab after the rewards page acts on it.
     */
    MainActivity main;

    /** Main, the Me tab, "Earn Rewards". */
    EarnRewardsActivity openEarnRewards() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvEarnRewards).performClick();
        return Robolectric.buildActivity(EarnRewardsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void earnRewardsFromTheMeTabLoadsItsPageAndReadReturnsToTheFirstTab() {
        EarnRewardsActivity page = openEarnRewards();

        assertEquals("Earn Rewards", page.tvToolBarTitle.getText().toString());
        // The page address is the backend's base URL followed by api/task-reward.
        assertEquals(server.url() + "api/task-reward", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(3, main.viewPager.getCurrentItem());

        // The page's "read" button calls the Novel bridge.
        ((EarnRewardsActivity.JsInterface) shadowOf(page.webView).getJavascriptInterface("Novel")).read();
        // The switch is polled rather than read at once, and the page finishes along with it.
        await(() -> main.viewPager.getCurrentItem() == 0);
        assertTrue(page.isFinishing());
    }

    static void pressBack(EarnRewardsActivity page) {
        // Sends a whole press, key down then key up, so a handler on either half sees exactly one
        // back.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackInThePageBeforeClosing() {
        EarnRewardsActivity page = openEarnRewards();
        ShadowWebView web = shadowOf(page.webView);
        // The shadow keeps no history of its own: the loaded page, then a link the user followed.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory(server.url() + "api/task-reward?tab=history");

        // Another key must not go back in the page.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, web.getGoBackInvocations());
        pressBack(page);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With only one history entry left, the page cannot go back, so this press closes the
        // screen instead of calling goBack again.
        pressBack(page);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }
}
