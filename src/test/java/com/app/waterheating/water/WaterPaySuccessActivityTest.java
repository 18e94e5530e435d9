package com.app.waterheating.water;

import android.content.Intent;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.receip.ReceipPostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaterPaySuccessActivityTest extends ApiTestCase {

    private static WaterPaySuccessActivity paid(String opchId) {
        return Robolectric.buildActivity(WaterPaySuccessActivity.class,
                new Intent().putExtra("opch_id", opchId).putExtra("type", 1)).setup().get();
    }

    @Test
    public void applyForInvoiceFetchesTheBillAndDoneCloses() {
        loginCustomer();
        WaterPaySuccessActivity success = paid("1005");
        click(success, R.id.btn_receippost);
        waitUntil(() -> shadowOf(success).peekNextStartedActivity() != null);
        Intent apply = shadowOf(success).getNextStartedActivity();
        assertEquals(ReceipPostActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("1005", ((PayListData) apply.getSerializableExtra("data")).getOpch_id());
        assertEquals(1, apply.getIntExtra("type", -1));
        assertTrue(success.isFinishing());

        WaterPaySuccessActivity done = paid("1005");
        click(done, R.id.btn_ok);
        assertTrue(done.isFinishing());
    }
}
