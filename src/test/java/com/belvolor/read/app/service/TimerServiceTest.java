/*
 * Tests the reading reminder that TimerService posts as notification 0. After a chapter is read in
 * the evening, it fires at 21:00 and names the book and chapter. Past 21:00 it waits for 09:00 the
 * next morning and takes its names from the last saved NotificationInfo. The test sets local time
 * by choosing a default TimeZone whose offset makes the current moment read as the wanted clock
 * time, and it lets minutes pass by advancing the looper's clock. The original zone is restored
 * after each test.
 */
package com.belvolor.read.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.ui.activity.BookReaderActivity;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.data.UserManager;
import app.reader.lib.base.read.page.ReadController;

public class TimerServiceTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the device into the time zone where the local time is now about hour:minute. */
    static void localTimeIs(int hour, int minute) {
        long day = 24 * 3600_000L;
        // currentTimeMillis % day is the current UTC time of day, so the offset is the wanted time
        // minus that, taken mod a day. At 12:00 UTC, asking for 20:50 gives 8 h 50 min.
        long offset = Math.floorMod((hour * 60 + minute) * 60_000L - System.currentTimeMillis() % day, day);
        // Offsets over 12 h become negative ones for the same clock time. For example, 20 h ahead
        // becomes 4 h behind, which keeps the zone within ±12 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
    }

    Notification reminder() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    }

    static void pass(Duration d) {
        // Advances the looper's clock and runs the main-thread tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void afterReadingAChapterTheReminderAtNineInTheEveningNamesTheBookAndChapter() {
        // Ten minutes before 21:00.
        localTimeIs(20, 50);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity starts TimerService, and the test creates the service from that same
        // Intent.
        Intent timer = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(TimerService.class, timer).create();
        await(() -> UserManager.getInstance().userInfo != null);

        NovelInfo novel = new NovelInfo();
        novel.novelId = "1004";
        BookReaderActivity.start(main.get(), novel, "");
        ActivityController<BookReaderActivity> reader = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        await(() -> reader.get().pageLoader.getState() == ReadController.STATE_FINISH && reader.get().tvNovelName.length() > 0);
        // The reader is closed before any time passes.
        reader.pause().stop().destroy();

        // After 5 minutes it is about 20:55, and there is no reminder yet.
        pass(Duration.ofMinutes(5));
        assertNull(reminder());
        // 6 more minutes takes the clock past 21:00, to about 21:01.
        pass(Duration.ofMinutes(6));
        Notification n = reminder();
        // The title holds the book's name and the name the backend gives chapter 100401.
        assertEquals("Read the latest episode of Neon Rain " + server.state.chapter("100401").chapterName, shadowOf(n).getContentTitle().toString());
        NotificationInfo extra = (NotificationInfo) shadowOf(n.contentIntent).getSavedIntent().getSerializableExtra("extra-notification-entity");
        // Tapping the reminder carries the book id in the NotificationInfo extra.
        assertEquals("1004", extra.novelId);
    }

    @Test
    public void pastNineInTheEveningTheReminderComesAtNineTheNextMorning() {
        NotificationInfo last = new NotificationInfo();
        last.title = "Neon Rain";
        last.novelName = "Neon Rain";
        last.chapterName = "Chapter 1";
        last.content = "text";
        // The reminder takes its book and chapter names from this saved record; no reader is
        // opened in this test.
        NotificationInfo.save(last);

        // Past 21:00 the next one is at 09:00 the next day.
        localTimeIs(22, 30);
        Robolectric.buildService(TimerService.class).create();
        // From 22:30, 10 h 28 min reaches about 08:58, two minutes short of 09:00.
        pass(Duration.ofMinutes(10 * 60 + 28));
        assertNull(reminder());
        // 3 more minutes passes 09:00.
        pass(Duration.ofMinutes(3));
        assertEquals("Read the latest episode of Neon Rain Chapter 1", shadowOf(reminder()).getContentTitle().toString());
    }
}
