/*
 * Checks that tapping the author row of a loaded book detail page starts AuthorPageActivity, and
 * that the Intent it starts brings that activity up without error.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AuthorPageActivityTest extends AppTest {

    @Test
    public void theAuthorRowOfTheBookDetailOpensTheAuthorPage() {
        BookDetailPageActivity detail = BookDetailPageActivityTest.open("1001");
        // The row is tapped only after the book has loaded.
        await(() -> detail.novelInfo != null);
        detail.findViewById(R.id.rlAuthorContainer).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorPageActivity.class.getName(), intent.getComponent().getClassName());

        // The check is that setup runs through resume: a crash here fails the test.
        Robolectric.buildActivity(AuthorPageActivity.class, intent).setup();
    }
}
