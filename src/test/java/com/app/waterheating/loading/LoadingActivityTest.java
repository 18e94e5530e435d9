package com.app.waterheating.loading;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.home.HomeTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void firstRunAsksConsentThenGoesHomeAndLaterRunsGoStraightHome() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());

        tip.findViewById(R.id.tvPositive).performClick();
        idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent home = shadowOf(loading).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        HomeTabActivity homeTab = Robolectric.buildActivity(HomeTabActivity.class, home).setup().get();
        RecyclerView grid = homeTab.findViewById(R.id.recyclerview);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.text_name);
            if (name != null) {
                names.append(name.getText()).append(' ');
            }
        }
        assertEquals("暖气缴费 故障申报 发票管理 ", names.toString());

        ShadowDialog.reset();
        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(HomeTabActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
