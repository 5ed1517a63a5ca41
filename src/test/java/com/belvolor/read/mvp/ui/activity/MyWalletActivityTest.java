/*
 * Checks the wallet screen: the coin and bonus balances and the rows of its recharge and cost
 * record tabs, built from records put on the backend guest before the screen opens. openWallet
 * reaches the screen the way a user does, through Main and the Me tab. column reads one text view
 * from each row of a record tab once that tab shows the expected number of rows.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.ThrottleUtils;
import app.data.UserManager;
import server.State;

public class MyWalletActivityTest extends AppTest {

    /** Main, the Me tab (which caches the user), "My Wallet". */
    MyWalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is Me; its load puts the user into UserManager, which is awaited before the wallet
        // link is tapped.
        main.selectTab(3);
        await(() -> UserManager.getInstance().getUserInfo() != null);
        // ThrottleUtils.lastTime is reset to 0 just before the tap, so the tap does not depend on
        // when an earlier click happened.
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.llMyWallet).performClick();
        return Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The text of one view in each row of a record tab, once the tab shows n rows. */
    static List<String> column(MyWalletActivity wallet, int tab, int n, int viewId) {
        RecyclerView list = wallet.recordFragments.get(tab).recyclerView;
        // Rows are bound after the screen opens, so the count is awaited; n has to equal the final
        // row count for the wait to succeed.
        await(() -> list.getChildCount() == n);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** A record dated 2026-12-01 10:00 with these keys and values. */
    static Map<String, Object> record(Object... keysAndValues) {
        // Arguments are read as key, value pairs after the default cdate, so a pair for cdate
        // replaces it; an odd count throws on the last key.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cdate", "2026-12-01 10:00:00");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @Test
    public void theWalletShowsTheBalancesAndTheRechargeAndCostRecords() {
        State.User u = guest();
        synchronized (server.state) {
            u.goldCoin = 600;
            u.bonus = 30;
            // One recharge of 600 with payStatus 1 and isCharged 1, shown as +600 Coins and
            // success.
            u.recharge.add(record("goldCoin", 600, "payStatus", 1, "isCharged", 1));
            u.consume.add(record("chapterNum", "3", "chapterName", "Chapter 3: A Letter in Oilcloth", "goldCoinNum", 20, "payType", "2"));
        }

        MyWalletActivity wallet = openWallet();

        assertEquals("600", wallet.tvCoins.getText().toString());
        assertEquals("30", wallet.tvBonus.getText().toString());
        // Tab 0 holds the recharge records and tab 2 the cost records.
        assertEquals("[+600 Coins]", column(wallet, 0, 1, R.id.tvCoins).toString());
        assertEquals("[success]", column(wallet, 0, 1, R.id.tvCoinState).toString());
        assertEquals("[Unlock CH.3 Chapter 3: A Letter in Oilcloth]", column(wallet, 2, 1, R.id.tvUnlock).toString());
        // payType "2" makes the 20 read as Bonus, while in the next test payType "1" reads as
        // Coins.
        assertEquals("[+20 Bonus]", column(wallet, 2, 1, R.id.tvCoins).toString());
    }

    @Test
    public void aRecordShowsItsPaymentStateAndItsCurrency() {
        State.User u = guest();
        synchronized (server.state) {
            u.recharge.add(record("payStatus", 1, "isCharged", 0));
            u.recharge.add(record("payStatus", 2, "isCharged", 0));
            u.recharge.add(record("payStatus", 0, "isCharged", 0));
            u.consume.add(record("payType", "1", "goldCoinNum", 30));
        }

        MyWalletActivity wallet = openWallet();

        // With isCharged 0, payStatus 1, 2 and 0 show as pending, Canceled and No payment, in the
        // order the records were added.
        assertEquals("[pending, Canceled, No payment]", column(wallet, 0, 3, R.id.tvCoinState).toString());
        assertEquals("[+30 Coins]", column(wallet, 2, 1, R.id.tvCoins).toString());
    }
}
