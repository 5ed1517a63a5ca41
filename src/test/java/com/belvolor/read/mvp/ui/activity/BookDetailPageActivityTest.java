/*
 * Drives BookDetailPageActivity against the test backend. It covers the shown book and its shelf
 * button, a failed load and its retry, the chapter popup's lock icons and sort, the empty-comments
 * placeholder, the summary's layout, and a broadcast about another book. Every test opens the page
 * through open(), which builds the activity from the Intent recorded by
 * BookDetailPageActivity.start. Answers arrive on network threads, so each check first waits with
 * await.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.weight.ExpandTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

public class BookDetailPageActivityTest extends AppTest {

    /** Opens the detail page through the Intent its own start method builds, as every caller does. */
    static BookDetailPageActivity open(String novelId) {
        Application app = RuntimeEnvironment.getApplication();
        // start is given the Application, so the Intent is recorded on the application's shadow
        // and not on an activity's.
        BookDetailPageActivity.start(app, novelId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BookDetailPageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBookFromTheBackendAndAddsItToTheShelf() {
        BookDetailPageActivity a = open("1001");
        // The comment count appears only once the comments have been answered, so this wait covers
        // that request as well.
        await(() -> a.novelInfo != null && a.tvAllComment.isShown());

        assertEquals("The Lighthouse Keeper's Daughter", a.tvNovelName.getText().toString());
        assertEquals("Mara Quill", a.tvNovelAuthor.getText().toString());
        assertEquals("4 Chapters", a.tvChaptersCount.getText().toString());
        assertEquals("2 comments", a.tvAllComment.getText().toString());
        assertEquals(3, a.llNovelTags.getChildCount());
        // Recommendations arrive separately, hence the second wait.
        await(() -> a.rvYouMightLike.getAdapter().getItemCount() > 2);
        assertFalse(a.ivBookCollect.isSelected());

        a.ivBookCollect.performClick();
        // The icon turns selected asynchronously, so the test waits for it.
        await(a.ivBookCollect::isSelected);
        assertEquals("Successfully Add", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            // The backend's record of the guest's shelf now starts with this book.
            assertEquals("1001", guest().shelf.get(0));
        }
    }

    @Test
    public void aFailedLoadShowsRetryAndButtonsWaitForTheBook() {
        // The port is kept so the server can come back at the same url.
        int port = java.net.URI.create(server.url()).getPort();
        // Stopped before the page opens, so its first requests fail.
        server.stop();
        BookDetailPageActivity a = open("1001");
        // The error state and the no-comments placeholder both show, and the content stays hidden.
        await(() -> text(a.multiStateView, "Sorry,something went wrong.") != null
                && a.tvNoCommentList.getVisibility() == View.VISIBLE);
        assertFalse(a.scrollView.isShown());

        // The backend is back before the taps, which shows that the buttons do nothing while no
        // book is loaded, even with the server up.
        server = BackendServer.start(port);
        // The binding's click listeners take one click per frame, so the looper runs between taps.
        a.ivBookCollect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.rlChapters).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No chapter popup was built without a book.
        assertEquals(null, a.chaptersPopupWindow);

        // Tapping the error text retries the load.
        text(a.multiStateView, "Sorry,something went wrong.").performClick();
        await(() -> a.scrollView.isShown());
        assertEquals("The Lighthouse Keeper's Daughter", a.tvNovelName.getText().toString());
        synchronized (server.state) {
            // The earlier collect tap added nothing to the shelf.
            assertTrue(guest().shelf.isEmpty());
        }
    }

    @Test
    public void theChapterPopupShowsLocksAndReversesOnSort() {
        synchronized (server.state) {
            // Chapter 100103 is owned, so its row shows the unlocked icon.
            guest().owned.add("100103");
        }
        BookDetailPageActivity a = open("1001");
        await(() -> a.novelInfo != null);
        a.findViewById(R.id.rlChapters).performClick();
        RecyclerView list = a.chaptersPopupWindow.recyclerView;
        // Waits until all four rows are laid out as children.
        await(() -> list.getAdapter() != null && list.getChildCount() == 4);

        assertEquals("4 Chapters", a.chaptersPopupWindow.tvChaptersCount.getText().toString());
        // Rows 0 and 1 show no lock icon, row 2 the owned chapter's unlocked icon, and row 3 the
        // locked one.
        assertEquals(0, lockOf(list, 0));
        assertEquals(0, lockOf(list, 1));
        assertEquals(R.drawable.ic_chapter_locked_unlocked, lockOf(list, 2));
        assertEquals(R.drawable.ic_chapter_locked, lockOf(list, 3));

        // Sorting reverses the list. Measuring and laying it out rebinds the rows in the new order
        // before they are read.
        a.chaptersPopupWindow.ivChapterSort.performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(a.chaptersPopupWindow.ivChapterSort.isSelected());
        // After the reversal the last chapter's locked icon is row 0, and the first chapter's
        // hidden icon is row 3.
        assertEquals(R.drawable.ic_chapter_locked, lockOf(list, 0));
        assertEquals(0, lockOf(list, 3));
    }

    /** The row's lock icon resource, 0 when the icon is hidden. */
    static int lockOf(RecyclerView list, int row) {
        ImageView lock = list.getChildAt(row).findViewById(R.id.ivLocked);
        // getCreatedFromResId gives the drawable resource the image was loaded from.
        return lock.getVisibility() == View.VISIBLE ? shadowOf(lock.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void aBookWithoutCommentsShowsThePlaceholder() {
        BookDetailPageActivity a = open("1003");
        // The layout shows all three at first: the list goes once the comments are answered.
        await(() -> a.novelInfo != null && a.rvComments.getVisibility() == View.GONE);
        assertTrue(a.tvNoCommentList.isShown());
        // The comment count is hidden along with the list.
        assertFalse(a.tvAllComment.isShown());
    }

    @Test
    public void aSummarySetAgainIsLaidOutAfreshAtItsOwnLength() {
        BookDetailPageActivity a = open("1001");
        await(() -> a.novelInfo != null);
        ExpandTextView summary = a.tvNovelSummery;
        // A fixed 600 px width and an unspecified height spec (0), so the text's own lines decide
        // the height.
        int width = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        summary.updateText("One line.");
        summary.measure(width, 0);
        // The one-line height, kept to compare with after the longer text.
        int oneLine = summary.expandedHeight;

        summary.updateText("First line.\nSecond line.\nThird line.");
        summary.measure(width, 0);
        // Three newline-separated lines lay out as three lines.
        assertEquals(3, summary.displayLines);

        summary.updateText("One line.");
        summary.measure(width, 0);
        // Setting one line again must give the one-line height back and not keep the three-line
        // height.
        assertEquals(oneLine, summary.expandedHeight);
    }

    @Test
    public void aBookAddedOnAnotherPageWhileThisOneLoadsChangesNothingHere() {
        // The page is still loading book 9999 when a broadcast about book 1001 arrives.
        BookDetailPageActivity a = open("9999");
        a.sendBroadcast(new Intent("action_add_library").putExtra("extra-entity", "1001"));
        shadowOf(Looper.getMainLooper()).idle();
        // The collect icon stays off, because the broadcast names another book.
        assertFalse(a.ivBookCollect.isSelected());
    }
}
