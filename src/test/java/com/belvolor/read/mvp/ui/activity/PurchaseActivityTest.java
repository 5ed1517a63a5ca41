/*
 * Buys coin packs from the purchase screen through the billing client that Main holds, using its
 * test hooks to record launched SKUs, complete a purchase or disconnect. openPurchase runs before
 * each test and stores main, billing and the packs list in fields the tests share. Tapping pack 0
 * or 1 launches coins_500 or coins_1000.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.data.ThrottleUtils;
import app.data.UserManager;

public class PurchaseActivityTest extends AppTest {
    MainActivity main;
    BillingClient billing;
    RecyclerView packs;

    /** Main, the Me tab, "Purchase": the screen as the user reaches it, its packs loaded. */
    @Before
    public void openPurchase() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launched SKUs and consumed tokens are read back from this client, so it is taken from
        // Main.
        billing = main.billingClient;
        main.selectTab(3);
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvPurchase).performClick();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        packs = purchase.recyclerView;
        // At least three pack rows must be bound before the tests tap rows 0 and 1.
        await(() -> packs.getChildCount() >= 3);
    }

    @Test
    public void aTappedPackPaidByTheTestCreditsItsCoinsAndIsConsumed() {
        assertEquals("500", ((TextView) packs.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("+100coins", ((TextView) packs.getChildAt(0).findViewById(R.id.tvIncreaseCoins)).getText().toString());

        packs.getChildAt(0).performClick();
        assertEquals("[coins_500]", billing.launchedSkusForTest().toString());
        // The returned Purchase supplies the token to look for among the consumed tokens.
        Purchase paid = billing.completePurchaseForTest("coins_500");

        await(() -> billing.consumedTokensForTest().contains(paid.getPurchaseToken()));
        assertEquals("Purchase succeeded", ShadowToast.getTextOfLatestToast());
        // 600 matches the pack's 500 plus the +100 shown on it.
        assertEquals(600f, guest().goldCoin, 0f);
        // The success broadcast reloads the packs (the first-purchase bonus is gone) and the
        // refreshed user reaches the cache.
        await(() -> packs.getChildAt(0).findViewById(R.id.tvIncreaseCoins).getVisibility() == View.GONE);
        await(() -> UserManager.getInstance().getUserInfo().goldCoin == 600f);
    }

    @Test
    public void billingNotReadyShowsItsMessageUntilTheRetryReconnects() {
        // With billing disconnected, a tap shows a message and launches nothing.
        billing.disconnectForTest();
        packs.getChildAt(1).performClick();
        assertEquals("Please connect to Google services first", ShadowToast.getTextOfLatestToast());
        assertTrue(billing.launchedSkusForTest().isEmpty());

        // The reconnect is retried after 5 seconds; then a tap starts the billing flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        packs.getChildAt(1).performClick();
        // After the reconnect the same tap launches coins_1000.
        assertEquals("[coins_1000]", billing.launchedSkusForTest().toString());
    }
}
