/*
 * Checks that the update-record screen, started with a bare intent, fills its ViewPager with two
 * pages titled Today and Tomorrow in the magic indicator, and that tapping Tomorrow moves the
 * pager to index 1.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.belvolor.read.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UpdateRecordActivityTest extends AppTest {

    @Test
    public void opensWithTwoTabsEachAPageFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateRecordActivity.class);
        UpdateRecordActivity a = Robolectric.buildActivity(UpdateRecordActivity.class, intent).setup().get();
        await(() -> a.viewPager.getChildCount() == 2);

        assertEquals(2, a.viewPager.getAdapter().getCount());
        assertNotNull(text(a.magicIndicator, "Today"));
        text(a.magicIndicator, "Tomorrow").performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
    }
}
