/*
 * Tests the comment editor opened from a book's detail page. The helper gets there the way a user
 * does, through BookDetailPageActivityTest.open and the write-comment row. submit clears old
 * toasts, zeroes the click throttle and waits for a new toast, so each submission's message can be
 * read on its own.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.data.ThrottleUtils;

public class WriteCommentActivityTest extends AppTest {

    /** Opens the editor from the book detail's "Write a comment" row. */
    static WriteCommentActivity open(String novelId) {
        BookDetailPageActivity detail = BookDetailPageActivityTest.open(novelId);
        await(() -> detail.novelInfo != null);
        ThrottleUtils.lastTime = 0;
        detail.findViewById(R.id.rlWriteComment).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
    }

    void submit(WriteCommentActivity write, String text) {
        write.etContent.setText(text);
        ThrottleUtils.lastTime = 0;
        // Resetting the toasts first keeps the wait from ending on the previous submission's
        // message.
        ShadowToast.reset();
        write.findViewById(R.id.tvSubmit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void emptyAndTooLongCommentsAreRefusedWithTheirMessages() {
        WriteCommentActivity write = open("1001");

        submit(write, "");
        assertEquals("Comments cannot be empty", ShadowToast.getTextOfLatestToast());

        // A zeroed 501-char array with every '\0' replaced by 'a' gives the too-long text.
        submit(write, new String(new char[501]).replace('\0', 'a'));
        assertEquals("The comments are too long", ShadowToast.getTextOfLatestToast());

        assertFalse(write.isFinishing());
        synchronized (server.state) {
            // The backend still holds just two comments for the book, so neither refused text was
            // posted.
            assertEquals(2, server.state.comments("1001").size());
        }
    }
}
