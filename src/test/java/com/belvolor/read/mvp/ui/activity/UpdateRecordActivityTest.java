package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.belvolor.read.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.updaterecord.UpdateRecordPageFragment;

public class UpdateRecordActivityTest extends AppTest {

    @Test
    public void opensWithTwoTabsEachAPageFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateRecordActivity.class);
        UpdateRecordActivity a = Robolectric.buildActivity(UpdateRecordActivity.class, intent).setup().get();
        await(() -> a.viewPager.getChildCount() == 2);

        assertNotNull(a.presenter);
        assertEquals(2, a.viewPager.getAdapter().getCount());
        assertNotNull(BookDetailPageActivityTest.findText(a.magicIndicator, "Today"));
        assertNotNull(BookDetailPageActivityTest.findText(a.magicIndicator, "Tomorrow"));
        for (int i = 0; i < 2; i++) {
            UpdateRecordPageFragment page = (UpdateRecordPageFragment) a.fragments.get(i);
            assertNotNull(page.getView());
            assertNotNull(page.mPresenter);
        }
        BookDetailPageActivityTest.findText(a.magicIndicator, "Tomorrow").performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
    }
}
