/*
 * Feeds MyFirebaseMessagingService RemoteMessage objects built from bundles. A notification
 * message must post a notification whose tap leads through MainActivity to the reader on that
 * message's book. A data-only message must enqueue MyWorker, which has to succeed without posting
 * anything. Before each test WorkManager is swapped for an instance whose executors run tasks on
 * the calling thread, so queued work has finished by the time the test asserts. The delegate is
 * cleared afterwards.
 */
package com.belvolor.read.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.ui.activity.BookReaderActivity;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.data.UserManager;
import app.reader.lib.base.read.page.ReadController;

public class MyFirebaseMessagingServiceTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        // What the manifest's WorkManagerInitializer does on a device, the way WorkManager's test
        // helper does it: synchronous executors and an in-memory database.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // The final true selects an in-memory database, so no work from this test survives into
        // the next one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @After
    public void noWorkManager() {
        // Without this, WorkManager.getInstance would keep handing this test's instance to later
        // tests.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Keys and values alternate; an odd count throws when the last key has no value after it.
     */
    static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Keys prefixed gcm.notification. become the message's notification title and body, and
        // all other keys become its data.
        bundle.putString("from", "1234567890");
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aNotificationWithABookIdOpensTheReaderOfThatBook() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message("gcm.notification.title", "New episode", "gcm.notification.body", "Chapter 4 is out", "novelId", "1003"));
        // A second message for another book, so the test can check that each notification keeps
        // its own book instead of the latest one.
        service.onMessageReceived(message("gcm.notification.title", "New episode", "gcm.notification.body", "Chapter 9 is out", "novelId", "1004"));

        // Each notification opens its own book.
        Notification second = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        // The book id travels in a NotificationInfo serializable extra inside the Intent saved in
        // the PendingIntent.
        assertEquals("1004", ((NotificationInfo) shadowOf(second.contentIntent).getSavedIntent().getSerializableExtra("extra-notification-entity")).novelId);
        // Id 1 holds the first message's notification and id 2 the second's.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("New episode", shadowOf(notification).getContentTitle().toString());
        assertEquals("Chapter 4 is out", shadowOf(notification).getContentText().toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap lands in MainActivity, which passes the book on by starting the reader.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent readerIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), readerIntent.getComponent().getClassName());
        // The account MainActivity loads has to be in place before the reader opens.
        await(() -> UserManager.getInstance().userInfo != null);
        BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, readerIntent).setup().get();
        // Ready once the first page is laid out and the book's title has arrived.
        await(() -> reader.pageLoader.getState() == ReadController.STATE_FINISH && reader.tvNovelName.length() > 0);
        assertEquals("The Last Train to Harrow", reader.tvNovelName.getText().toString());
        assertEquals("100301", reader.currentChapterId);
    }

    @Test
    public void aDataMessageRunsTheWorkerToSuccess() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A message with data and no notification part goes to the worker.
        service.onMessageReceived(message("action", "sync"));
        // Lets anything the service posted to the main thread run before WorkManager is queried.
        shadowOf(Looper.getMainLooper()).idle();

        // WorkManager tags every request with its worker's class name, so this finds the request
        // the service enqueued. get() returns at once because the synchronous executors have
        // already run the work.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // A data message posts no notification of its own.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1));
    }
}
