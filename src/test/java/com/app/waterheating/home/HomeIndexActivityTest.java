package com.app.waterheating.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.water.WaterPayListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeIndexActivityTest extends ApiTestCase {

    @Test
    public void customerSeesBannersHeatingCountAndGoesToBills() {
        loginCustomer();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        waitUntil(() -> home.mBannerList.getList().size() == 3);

        assertNotNull(findText(home.banner, home.mBannerList.getList().get(0).getTitle()));
        assertTrue(home.mBannerList.isHeating_bind_status());
        View heating = clickText(home.mRecyclerView, "暖气缴费");
        assertEquals("1", ((TextView) heating.findViewById(R.id.text_count)).getText().toString());
        assertEquals(View.GONE, ((View) findText(home.mRecyclerView, "故障申报").getParent().getParent()).findViewById(R.id.text_count).getVisibility());

        Intent bills = shadowOf(home).getNextStartedActivity();
        assertEquals(WaterPayListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(1, bills.getIntExtra("type", -1));
    }
}
