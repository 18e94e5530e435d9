package com.app.waterheating.water;

import android.content.Intent;
import android.view.View;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.PayListData;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WaterPayListActivityTest extends ApiTestCase {

    /** Opens the customer's heating bills and waits until the unpaid ones, or none, are shown. */
    static WaterPayListActivity openList() {
        WaterPayListActivity list = Robolectric.buildActivity(WaterPayListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        View recycler = list.findViewById(R.id.recyclerview);
        waitUntil(() -> {
            layout(recycler);
            return findText(recycler, "未缴费") != null || list.findViewById(R.id.refresh_view).getVisibility() == View.VISIBLE;
        });
        return list;
    }

    /** Taps the bill showing this amount among the customer's unpaid or paid heating bills; answers the detail's intent. */
    static Intent tapBill(boolean paid, String money) {
        WaterPayListActivity list = openList();
        View recycler = list.findViewById(R.id.recyclerview);
        if (paid) {
            clickText(list.findViewById(R.id.tablayout), "已缴费");
        }
        waitUntil(() -> {
            layout(recycler);
            return findText(recycler, paid ? "已缴费" : "未缴费") != null && findText(recycler, money) != null;
        });
        clickText(recycler, money);
        return shadowOf(list).getNextStartedActivity();
    }

    public static WaterPayDetailActivity openBill(boolean paid, String money) {
        return Robolectric.buildActivity(WaterPayDetailActivity.class, tapBill(paid, money)).setup().get();
    }

    @Test
    public void unpaidAndPaidBillsOpenTheirDetail() {
        loginCustomer();
        Intent unpaid = tapBill(false, "￥2237.50");
        assertEquals(WaterPayDetailActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals(2, unpaid.getIntExtra("type", -1));
        assertEquals("1006", ((PayListData) unpaid.getSerializableExtra("data")).getOpch_id());

        Intent paid = tapBill(true, "￥2237.50");
        assertEquals(3, paid.getIntExtra("type", -1));
        assertEquals("1005", ((PayListData) paid.getSerializableExtra("data")).getOpch_id());
    }

    @Test
    public void anAnswerForTheTabLeftIsNotShown() {
        loginCustomer();
        WaterPayListActivity list = openList();
        View tabs = list.findViewById(R.id.tablayout);
        findText(tabs, "已缴费").performClick();
        findText(tabs, "未缴费").performClick();
        waitUntil(() -> serverLog().split("heating_is_payment").length == 2 && serverLog().split("heating_no_payment").length == 3);
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        View recycler = list.findViewById(R.id.recyclerview);
        layout(recycler);
        assertNotNull(findText(recycler, "￥2237.50"));
        assertNull(findText(recycler, "￥2148.00"));
    }
}
