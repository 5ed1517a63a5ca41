/*
 * Drives BookReaderActivity against the test backend. It covers opening a book, turning chapters,
 * the unlock overlay for priced chapters, auto-unlock, reading downloaded chapters after the
 * server stops, the colored amounts in the balance, and the daily reading-time reset. Each test
 * reaches the reader through the Intent that another screen starts, with MainActivity started
 * first so the account is loaded. The reader counts as ready when its page loader reports
 * STATE_FINISH and the title is filled. A chapter is recognized on a page by the first 40
 * characters of its text on the backend.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.fragment.LibraryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.data.Prefs;
import app.data.TextHighlighter;
import app.data.TimeUtils;
import app.data.UserManager;
import app.reader.lib.base.read.download.DownloadService;
import app.reader.lib.base.read.page.ReadController;

public class BookReaderActivityTest extends AppTest {
    MainActivity main;

    /** Starts the main screen, which loads the account the reader reads from the cache. */
    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> UserManager.getInstance().userInfo != null);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    static BookReaderActivity reader(Intent intent) {
        BookReaderActivity r = Robolectric.buildActivity(BookReaderActivity.class, intent).setup().get();
        // STATE_FINISH means the page is laid out, and the title check also waits for the book's
        // info.
        await(() -> r.pageLoader.getState() == ReadController.STATE_FINISH && r.tvNovelName.length() > 0);
        return r;
    }

    /** Opens the reader the way the shelf and the detail page do, with the novel's id. */
    BookReaderActivity openReader(String novelId) {
        startMain();
        NovelInfo novel = new NovelInfo();
        novel.novelId = novelId;
        BookReaderActivity.start(main, novel, "");
        return reader(shadowOf(main).getNextStartedActivity());
    }

    /** The text of the page shown, without the paragraph indents. */
    static String page(BookReaderActivity r) {
        // The lines are joined with no separator, so a searched text can span a line break.
        return String.join("", r.pageLoader.getCurrentPageLines()).replace("\u3000", "");
    }

    String opening(String chapterId) {
        // A chapter whose text is shorter than 40 characters makes substring throw.
        return server.state.chapter(chapterId).content.substring(0, 40);
    }

    /** Opens the catalogue drawer and taps a chapter. */
    static void openChapter(BookReaderActivity r, int position) {
        click(r.mTvCategory);
        // position serves as both the item position and its id.
        r.mLvCategory.performItemClick(null, position, position);
        // Waits until the loader is on that chapter index and has finished.
        await(() -> r.pageLoader.getCurrentIndex() == position && r.pageLoader.getState() == ReadController.STATE_FINISH);
    }

    static void awaitOverlay(BookReaderActivity r, int visibility) {
        await(() -> r.llNeedPay.getVisibility() == visibility);
    }

    static List<String> spans(Spanned text) {
        List<String> list = new ArrayList<>();
        // Each ForegroundColorSpan yields the text it colors, in the order getSpans returns them.
        for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            list.add(text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString());
        }
        return list;
    }

    @Test
    public void startReadingFromTheDetailShowsTheFirstChapterAndTurnsToTheNext() {
        startMain();
        BookDetailPageActivity.start(main, "1001");
        BookDetailPageActivity detail = Robolectric.buildActivity(BookDetailPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> detail.novelInfo != null);

        // Reading starts from the detail page's start button, as a user would.
        click(detail.tvStartReading);
        BookReaderActivity r = reader(shadowOf(detail).getNextStartedActivity());

        assertEquals("The Lighthouse Keeper's Daughter", r.tvNovelName.getText().toString());
        // The page opens with the chapter's name and holds its opening text.
        assertTrue(page(r).startsWith(server.state.chapter("100101").chapterName));
        assertTrue(page(r).contains(opening("100101")));

        // Chapter 100102 opens without the unlock overlay.
        click(r.mTvNextChapter);
        await(() -> page(r).contains(opening("100102")));
        assertEquals(View.GONE, r.llNeedPay.getVisibility());
    }

    @Test
    public void aShelfItemOpensItsBookInTheReader() {
        // Shelved before the app loads its data, so the library lists the book.
        guest().shelf.add("1002");
        startMain();
        // Tab 2 holds the library.
        main.selectTab(2);
        LibraryFragment library = (LibraryFragment) main.fragments.get(2);
        await(() -> library.recyclerView.getAdapter() != null && library.recyclerView.getAdapter().getItemCount() > 0);
        // An exact 1000×2000 measure and layout, so the first row gets a view holder.
        library.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        library.recyclerView.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder first = library.recyclerView.findViewHolderForAdapterPosition(0);

        // click climbs from the row's view to the view that holds the listener.
        click(first.itemView);
        BookReaderActivity r = reader(shadowOf(main).getNextStartedActivity());

        assertEquals("Ember Crown", r.tvNovelName.getText().toString());
        assertTrue(page(r).contains(opening("100201")));
    }

    @Test
    public void aPricedChapterWithTooFewCoinsShowsTheOverlayAndStaysLocked() {
        // 10 bonus and, as the balance text shows, 0 coins, which is below the price of 20.
        guest().bonus = 10;
        BookReaderActivity r = openReader("1001");

        // Index 2 is chapter 100103, the first one priced.
        openChapter(r, 2);
        awaitOverlay(r, View.VISIBLE);
        assertEquals("Unlock this chapter:20 Coins/Bonus", r.tvNovelPrice.getText().toString());
        // Only the price is colored.
        assertEquals(List.of("20"), spans((Spanned) r.tvNovelPrice.getText()));
        assertEquals("Balance: 0 Coins+10 Bonus", r.tvBalance.getText().toString());
        assertTrue(spans((Spanned) r.tvBalance.getText()).containsAll(List.of("0", "10")));
        // With too little balance the button offers a recharge instead of an unlock.
        assertEquals("Recharge now", r.tvUnlockNow.getText().toString());
        assertFalse(page(r).contains(opening("100103")));

        click(r.tvUnlockNow);
        // The recharge button opens the purchase screen.
        assertEquals(PurchaseActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());

        // With auto-unlock on, the backend refuses the next priced chapter (6001): still locked.
        click(r.tvAutoUnLock);
        // Waits for the setting to reach the backend's guest record before moving on.
        await(() -> guest().isAutoFee == 1);
        click(r.mTvNextChapter);
        // Index 3 is chapter 100104, priced at 30.
        await(() -> r.pageLoader.getCurrentIndex() == 3 && r.pageLoader.getState() == ReadController.STATE_FINISH);
        awaitOverlay(r, View.VISIBLE);
        assertEquals("Unlock this chapter:30 Coins/Bonus", r.tvNovelPrice.getText().toString());
        synchronized (server.state) {
            assertTrue(guest().owned.isEmpty());
            // Nothing was bought, and the bonus is untouched.
            assertEquals(10f, guest().bonus, 0f);
        }
    }

    @Test
    public void unlockNowWithEnoughCoinsUnlocksTheChapterAndSpendsThem() {
        // The guest's starting balance is enough here. Paying 20 leaves 30, so the guest starts
        // with 50 bonus.
        BookReaderActivity r = openReader("1001");
        openChapter(r, 2);
        awaitOverlay(r, View.VISIBLE);
        assertEquals("Unlock now", r.tvUnlockNow.getText().toString());

        click(r.tvUnlockNow);
        await(() -> page(r).contains(opening("100103")));

        assertEquals(View.GONE, r.llNeedPay.getVisibility());
        // The toast reports the amount taken from the bonus.
        assertEquals("Unlocked: -20 Bonus", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertTrue(guest().owned.contains("100103"));
            assertEquals(30f, guest().bonus, 0f);
        }
        // The app's cached account catches up with the backend's new balance.
        await(() -> UserManager.getInstance().getUserInfo().bonus == 30f);
    }

    @Test
    public void autoUnlockBuysTheNextPricedChapterWithoutTheOverlay() {
        BookReaderActivity r = openReader("1001");
        openChapter(r, 2);
        awaitOverlay(r, View.VISIBLE);

        // Auto-unlock is turned on while the overlay for 100103 is showing.
        click(r.tvAutoUnLock);
        await(() -> r.tvAutoUnLock.isSelected());
        // The backend records the setting as 1.
        assertEquals(1, guest().isAutoFee);

        click(r.mTvNextChapter);
        // The next chapter, 100104 at 30, is bought and shown with no overlay.
        await(() -> page(r).contains(opening("100104")));
        awaitOverlay(r, View.GONE);
        synchronized (server.state) {
            // Only 100104 is owned, because 100103 was never bought, and 50 − 30 leaves 20 bonus.
            assertEquals(List.of("100104"), new ArrayList<>(guest().owned));
            assertEquals(20f, guest().bonus, 0f);
        }
    }

    @Test
    public void downloadedChaptersStayReadableWithoutTheBackend() {
        // The download service is created directly and registered as the binder that bindService
        // returns, so the reader's bind reaches this instance.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
        BookReaderActivity r = openReader("1005");

        click(r.readBookCacheDownload);
        assertTrue(r.downloadDialog.isShowing());
        // The dialog shows at once, and its download button becomes enabled later.
        await(() -> r.downloadDialog.btnDownload.isEnabled());
        click(r.downloadDialog.btnDownload);
        // Waits until the download control shows its finished label.
        await(() -> "已下载".contentEquals(r.readBookCacheDownload.getText()));

        // With the backend stopped, the next chapters can only come from what was downloaded.
        server.stop();
        click(r.mTvNextChapter);
        await(() -> r.pageLoader.getCurrentIndex() == 1 && r.pageLoader.getState() == ReadController.STATE_FINISH);
        assertTrue(page(r).contains(opening("100502")));
        click(r.mTvNextChapter);
        await(() -> r.pageLoader.getCurrentIndex() == 2 && r.pageLoader.getState() == ReadController.STATE_FINISH);
        assertTrue(page(r).contains(opening("100503")));
    }

    @Test
    public void theBalanceMarksEachAmountAsItIsWritten() {
        // As a regular expression, "3.5" matches "305", since a dot takes any character, so the
        // two amounts here tell whether each one is marked by its literal text.
        guest().goldCoin = 305;
        guest().bonus = 3.5f;
        BookReaderActivity r = openReader("1001");
        openChapter(r, 2);
        awaitOverlay(r, View.VISIBLE);
        assertEquals("Balance: 305 Coins+3.5 Bonus", r.tvBalance.getText().toString());
        // "3.5" is the amount, not a pattern that takes "305" too.
        assertEquals(List.of("305", "3.5"), spans((Spanned) r.tvBalance.getText()));
        // An empty amount still gives a non-null result.
        assertNotNull(TextHighlighter.highlight(0, 0, "Balance", ""));
    }

    @Test
    public void anHourReadOnAnEarlierDayLetsTodaysReadingTimeCountFromZero() {
        // An hour of reading, stored with a stamp from yesterday.
        Prefs.readTime.set(60 * 60);
        Prefs.readTimeForDate.set(System.currentTimeMillis() - 24 * 3600_000L);
        openReader("1001");

        // Eleven seconds of looper time in the reader.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The hour from yesterday is dropped: the count restarted and stands at 5, not 3605.
        assertEquals(5, (int) Prefs.readTime.get());
        // The stamp has been moved to today.
        assertTrue(TimeUtils.isSameDay(Prefs.readTimeForDate.get()));
    }
}
