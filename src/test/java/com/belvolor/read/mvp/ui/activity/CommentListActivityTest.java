/*
 * Follows one comment end to end: from the book detail's all-comments link to the list, then to
 * the write screen with a three-star rating. It then checks the success toast, the stars the
 * backend stored, the new top row with its stars and the detail screen's updated count.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.data.ThrottleUtils;

public class CommentListActivityTest extends AppTest {

    @Test
    public void aCommentWrittenWithThreeStarsIsListedWithItsStars() {
        BookDetailPageActivity detail = BookDetailPageActivityTest.open("1001");
        await(() -> detail.novelInfo != null);
        ThrottleUtils.lastTime = 0;
        detail.tvAllComment.performClick();
        Intent toList = shadowOf(detail).getNextStartedActivity();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, toList).setup().get();
        RecyclerView rows = list.recyclerView;
        // The list starts with the two comments the backend holds for book 1001.
        await(() -> rows.getChildCount() == 2);

        list.ivComment.performClick();
        Intent toWrite = shadowOf(list).getNextStartedActivity();
        WriteCommentActivity write = Robolectric.buildActivity(WriteCommentActivity.class, toWrite).setup().get();
        // Setting the bar to 3 stars changes the rating label to "Good" at once.
        write.rbStar.setRating(3);
        assertEquals("Good", write.tvRatingState.getText().toString());
        write.etContent.setText("A quiet, lovely book.");
        ThrottleUtils.lastTime = 0;
        write.findViewById(R.id.tvSubmit).performClick();
        await(write::isFinishing);

        assertEquals("Comment success", ShadowToast.getTextOfLatestToast());
        // The server's state is read under its own lock, as everywhere in these tests.
        synchronized (server.state) {
            // Three stars reach the backend as 60, yet the row below shows 3 again, so the value
            // is scaled both on the way out and on the way in.
            assertEquals(60f, server.state.comments("1001").get(0).stars, 0f);
        }
        // The new comment appears first and the count grows from 2 to 3.
        await(() -> rows.getChildCount() == 3
                && "A quiet, lovely book.".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tvContent)).getText().toString()));
        assertEquals(3f, ((RatingBar) rows.getChildAt(0).findViewById(R.id.rbStar)).getRating(), 0f);
        // The open book detail reloads its preview on the same broadcast.
        await(() -> "3 comments".equals(detail.tvAllComment.getText().toString()));
    }
}
