package com.app.waterheating.water;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.pay.DialogPayWaychoose;
import com.app.waterheating.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaterPayDetailActivityTest extends ApiTestCase {

    @After
    public void unpaid() {
        PayTask.setPaid(false);
    }

    private static void pay(WaterPayDetailActivity detail, int way) {
        click(detail, R.id.btn_ok);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogPayWaychoose);
        click(dialog.findViewById(way));
        click(dialog.findViewById(R.id.btn_pay));
    }

    /** Plays WeChat: its answer to the payment reaches the app's WXPayEntryActivity. */
    private static void wechatAnswers(WaterPayDetailActivity detail, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = detail.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        resp.toBundle(args.bundle);
        MMessageActV2.send(detail, args);
        Intent reply = shadowOf(detail).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, reply).setup().get().isFinishing());
    }

    @Test
    public void detailShowsTheBillAndTheButtonItsStateAllows() {
        loginCustomer();
        WaterPayDetailActivity unpaid = WaterPayListActivityTest.openBill(false, "￥2237.50");
        layout(unpaid.mRecyclerView);
        assertNotNull(findText(unpaid.mRecyclerView, "应缴总计："));
        assertNotNull(findText(unpaid.mRecyclerView, "2237.50"));
        assertEquals(View.VISIBLE, unpaid.btn_ok.getVisibility());
        assertEquals(View.GONE, unpaid.btn_receippost.getVisibility());

        WaterPayDetailActivity paid = WaterPayListActivityTest.openBill(true, "￥2237.50");
        layout(paid.mRecyclerView);
        assertNotNull(findText(paid.mRecyclerView, "RL0101301"));
        assertEquals(View.GONE, paid.btn_ok.getVisibility());
        assertEquals(View.VISIBLE, paid.btn_receippost.getVisibility());
    }

    @Test
    public void alipayFailsUnlessPaidThenOpensSuccess() {
        loginCustomer();
        WaterPayDetailActivity detail = WaterPayListActivityTest.openBill(false, "￥2237.50");
        pay(detail, R.id.view_alipay);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        PayTask.setPaid(true);
        pay(detail, R.id.view_alipay);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaterPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1006", success.getStringExtra("opch_id"));
        assertEquals(1, success.getIntExtra("type", -1));
    }

    @Test
    public void wechatOrderIsMadeAndItsAnswerReachesTheBill() throws Exception {
        loginCustomer();
        WaterPayDetailActivity detail = WaterPayListActivityTest.openBill(false, "￥2237.50");
        pay(detail, R.id.view_wechat);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serverLog().contains("POST /api.php/Order/new_order -> 200"));

        wechatAnswers(detail, BaseResp.ErrCode.ERR_USER_CANCEL);
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付已取消", shadowOf(cancelled).getMessage().toString());
        assertFalse(detail.isFinishing());

        wechatAnswers(detail, BaseResp.ErrCode.ERR_OK);
        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaterPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1006", success.getStringExtra("opch_id"));
        assertTrue(detail.isFinishing());
    }
}
