/*
 * Builds a reading history by opening two books in the reader from Main, then checks the history
 * screen: the newest book comes first, every row says "justnow", tapping a row opens that book,
 * and clear empties both the list and the stored value. read starts the reader for one book id and
 * waits until the reader shows a title. rows lays the list out and reads one TextView from each
 * row. A second test checks the relative-time labels just either side of the hour and day limits.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.data.ThrottleUtils;
import app.data.TimeUtils;
import app.data.UserManager;

public class BrowsingHistoryActivityTest extends AppTest {
    /**
     * Set by the test before read runs, because read starts the reader from this activity.
     */
    MainActivity main;

    void read(String novelId) {
        NovelInfo novel = new NovelInfo();
        novel.novelId = novelId;
        // Zeroing the throttle's last start time lets this start go through even when two reads
        // come less than a second apart.
        ThrottleUtils.lastTime = 0;
        BookReaderActivity.start(main, novel, "");
        BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the reader shows the book's title, so the visit has been handled before the
        // next step.
        await(() -> reader.tvNovelName.length() > 0);
    }

    static List<String> rows(RecyclerView list, int id) {
        // The list creates its row views only during layout, so it is measured and laid out at a
        // fixed 1000 by 2000 first; otherwise getChildCount can be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    @Test
    public void theBooksReadAreListedNewestFirstAndClearEmptiesTheList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> UserManager.getInstance().userInfo != null);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        read("1001");
        // 1002 is read last, so it must head the list; the row click below confirms this by id.
        read("1002");

        main.selectTab(3);
        // Runs the posted main-looper work so the Me tab's views are in place before the button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvViewed).performClick();
        BrowsingHistoryActivity history = Robolectric.buildActivity(BrowsingHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(List.of("Ember Crown", "The Lighthouse Keeper's Daughter"), rows(history.recyclerView, R.id.tvNovelName));
        assertEquals(List.of("justnow", "justnow"), rows(history.recyclerView, R.id.tvUpdateTimes));
        history.recyclerView.getChildAt(0).performClick();
        assertEquals("1002", shadowOf(history).getNextStartedActivity().getStringExtra("extra-entity"));

        View clear = history.findViewById(R.id.ivToolBarRightView);
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertEquals(View.GONE, history.recyclerView.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals("", app.data.Prefs.viewed.get());
    }

    @Test
    public void theTimeLabelSaysJustNowUpToAnHourThenHoursUpToADayThenDays() {
        long now = System.currentTimeMillis(), s = 1000;
        // One second is 1000 ms. 3595 s is just under an hour, so the label stays "justnow", while
        // 3605 s gives 1 hour. 86395 s is 23.99 hours and shows 23. 266400 s is about 3.08 days
        // and shows 3. The 5 s margins keep each case clear of the time that passes before the
        // call.
        assertEquals("justnow", TimeUtils.formatTimeAgo(now - 3595 * s));
        assertEquals("1 hour(s) ago", TimeUtils.formatTimeAgo(now - 3605 * s));
        assertEquals("23 hour(s) ago", TimeUtils.formatTimeAgo(now - (24 * 3600 - 5) * s));
        assertEquals("1 day(s) ago", TimeUtils.formatTimeAgo(now - (24 * 3600 + 5) * s));
        assertEquals("3 day(s) ago", TimeUtils.formatTimeAgo(now - (3 * 24 * 3600 + 7200) * s));
    }
}
