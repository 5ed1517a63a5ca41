/*
 * Checks that the purchase result screen paints its need-help text underlined and anti-aliased.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;

import com.belvolor.read.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PurchaseResultActivityTest extends AppTest {

    @Test
    public void needHelpIsUnderlinedAndStaysAntiAliased() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseResultActivity.class);
        PurchaseResultActivity a = Robolectric.buildActivity(PurchaseResultActivity.class, intent).setup().get();

        // The whole flag set is compared, so any extra paint flag, or anti-aliasing lost when the
        // underline was set, fails the check.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG, a.tvNeedHelp.getPaint().getFlags());
    }
}
