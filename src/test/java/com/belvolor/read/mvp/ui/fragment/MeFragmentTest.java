/*
 * Checks that the Me tab shows the backend's guest user. The test edits the guest's nickname,
 * coins and bonus under the server state lock before MainActivity starts, then opens the fourth
 * bottom-bar entry. Once the nickname is shown, it compares the coin, bonus, id and login labels.
 */
package com.belvolor.read.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.State;

public class MeFragmentTest extends AppTest {

    @Test
    public void theMeTabShowsTheBackendsUser() {
        State.User user = guest();
        synchronized (server.state) {
            user.nickName = "Night Reader";
            user.goldCoin = 120;
            user.bonus = 35;
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.llBottomBar)).getChildAt(3).performClick();
        TextView name = main.findViewById(R.id.tvAuthorName);
        // Waiting on the nickname makes sure the user answer is bound before the other labels are
        // read.
        await(() -> "Night Reader".contentEquals(name.getText()));

        assertEquals("120", ((TextView) main.findViewById(R.id.tvCoins)).getText().toString());
        assertEquals("35", ((TextView) main.findViewById(R.id.tvBonus)).getText().toString());
        assertEquals("ID: " + user.userId, ((TextView) main.findViewById(R.id.tvUserId)).getText().toString());
        // signed out: the label offers to log in
        assertEquals("Login", ((TextView) main.findViewById(R.id.tvLoginState)).getText().toString());
    }
}
