/*
 * Opens custom-scheme links the way the system would and checks where they lead. An fb path opens
 * the reader at the linked chapter and reports the ad to the backend. Any other path stops on
 * Main's first tab with nothing reported. A deferred link handed over by the Facebook SDK does the
 * same as an fb link once Main starts, without going through the link or splash screens. follow
 * resolves the intent, walks through DeepLinking, Splash and Main in turn, and returns Main after
 * its delayed handling has run.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.entity.DeepLinkEntity;
import com.facebook.applinks.AppLinkData;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.ThrottleUtils;

public class DeepLinkingActivityTest extends AppTest {

    /** Opens the link as the system does: the VIEW intent resolves to the manifest's activity, which hands over to splash and main. */
    MainActivity follow(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Fails if the manifest stops routing a browsable VIEW intent with this link to
        // DeepLinkingActivity.
        assertEquals(DeepLinkingActivity.class.getName(), target.activityInfo.name);
        Activity deepLinking = Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get();
        Intent splashIntent = shadowOf(deepLinking).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // Waits until the splash countdown reads "Skip" followed by a digit, then skips it instead
        // of waiting it out.
        await(() -> splash.tvSkip.getText().toString().matches("Skip \\d"));
        splash.tvSkip.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Main handles the link a second later; on a device that second also passes on the wall
        // clock, which the start throttle (ThrottleUtils, one start a second) reads.
        Thread.sleep(1100);
        // Advances the main looper's clock by a second so Main's delayed link handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void anFbLinkOpensItsChapterInTheReaderAndTheBackendRecordsTheAd() throws InterruptedException {
        // The link carries the book id 1003, the chapter 100302, an ad id and a channel.
        MainActivity main = follow("belvolor://read/fb?bookid=1003&bookChapter=100302&adid=ad-77&adchannel=facebook");

        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), reader.getComponent().getClassName());
        BookReaderActivity book = Robolectric.buildActivity(BookReaderActivity.class, reader).setup().get();
        // The page shows the link's chapter, the second of the book.
        await(() -> String.join(" ", book.pageLoader.getCurrentPageLines()).contains("The Empty Compartment"));
        // The index counts from zero, so 1 is the second chapter.
        assertEquals(1, book.pageLoader.getCurrentIndex());
        // The attribution report arrives on its own time, so the test polls until one is stored.
        await(() -> {
            synchronized (server.state) {
                return !server.state.attribution.isEmpty();
            }
        });
        synchronized (server.state) {
            // The link's query names bookid, bookChapter and adchannel appear in the backend
            // record as bookId, chapter and channel.
            Map<String, Object> ad = server.state.attribution.get(0);
            assertEquals("ad-77", ad.get("adid"));
            assertEquals("1003", ad.get("bookId"));
            assertEquals("facebook", ad.get("channel"));
            assertEquals("100302", ad.get("chapter"));
        }
    }

    @Test
    public void anotherPathOpensTheMainScreenOnly() throws InterruptedException {
        // The query is the same, but the path is fbx instead of fb.
        MainActivity main = follow("belvolor://read/fbx?bookid=1003&bookChapter=100302&adid=ad-77&adchannel=facebook");

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.viewPager.getCurrentItem());
        synchronized (server.state) {
            assertTrue(server.state.attribution.isEmpty());
        }
    }

    @Test
    public void aDeferredFacebookLinkOpensItsChapterFromTheMainScreen() {
        // Stores the link that the SDK will hand to Main as a deferred link.
        AppLinkData.setDeferredAppLinkForTest(Uri.parse("belvolor://read/fb?bookid=1006&bookChapter=100601&adid=ad-9&adchannel=instagram"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("100601", reader.getStringExtra("extra-chapterId"));
        // The link data travels to the reader as a serialized DeepLinkEntity extra.
        assertEquals("ad-9", ((DeepLinkEntity) reader.getSerializableExtra("extra-deeplink")).adid);
    }
}
