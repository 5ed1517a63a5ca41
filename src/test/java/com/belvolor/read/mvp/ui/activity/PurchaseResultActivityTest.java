package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PurchaseResultActivityTest extends AppTest {

    @Test
    public void opensWithItsLayoutAndPresenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseResultActivity.class);
        PurchaseResultActivity a = Robolectric.buildActivity(PurchaseResultActivity.class, intent).setup().get();

        assertNotNull(a.presenter);
        assertEquals("Purchase successful", a.tvPurchaseState.getText().toString());
        assertNotNull(a.ivPurchaseState);
        assertNotNull(a.tvPurchasePending);
        assertNotNull(a.llNeedHelp);
        assertEquals("Done", ((TextView) a.findViewById(R.id.tvPurchaseButton)).getText().toString());
    }
}
