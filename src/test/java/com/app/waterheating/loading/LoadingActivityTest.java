package com.app.waterheating.loading;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.home.HomeTabActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Scanner;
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

    @Test
    public void decliningConsentClosesAndAsksAgainNextRun() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNavigate).performClick();
        assertTrue(loading.isFinishing());

        ShadowDialog.reset();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    private static TipActivity openLink(LoadingActivity loading, Dialog tip, int link) throws Exception {
        TextView content = tip.findViewById(R.id.tvContent);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[link].onClick(content);
        Intent page = shadowOf(loading).getNextStartedActivity();
        return Robolectric.buildActivity(TipActivity.class, page).setup().get();
    }

    @Test
    public void consentLinksShowAgreementAndPrivacyFromAssets() throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog tip = ShadowDialog.getLatestDialog();

        TipActivity agreement = openLink(loading, tip, 0);
        assertEquals("用户协议", agreement.getTitle().toString());
        assertEquals("file:////android_asset/agreement.html", ((WebView) agreement.findViewById(R.id.webview)).getUrl());
        TipActivity privacy = openLink(loading, tip, 1);
        assertEquals("隐私政策", privacy.getTitle().toString());
        assertEquals("file:////android_asset/privacy.html", ((WebView) privacy.findViewById(R.id.webview)).getUrl());
        try (Scanner page = new Scanner(privacy.getAssets().open("privacy.html"), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("隐私政策"));
        }
    }
}
