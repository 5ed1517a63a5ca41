package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvolor.read.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PayActivityTest extends AppTest {

    @Test
    public void opensWithItsLayoutAndPresenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        PayActivity a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();

        assertNotNull(a.mPresenter);
        ViewGroup content = a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
