package com.app.waterheating.water;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.pay.DialogPayWaychoose;
import com.app.waterheating.receip.ReceipPostActivity;
import com.app.waterheating.receip.ReceipSuccessActivity;
import com.app.waterheating.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    /** Plays WeChat's server: its notice that the order of this bill was paid reaches the server's notify_url. */
    private void wechatNotifies(String opchId) throws Exception {
        Matcher order = Pattern.compile("Order (\\w+) for bill " + opchId + ": [\\d.]+ by WeChat").matcher(serverLog());
        assertTrue(order.find());
        HttpURLConnection notice = (HttpURLConnection) new URL(System.getProperty("waterheating.server")
                + "api.php/Order/notify").openConnection();
        notice.setDoOutput(true);
        try (OutputStream out = notice.getOutputStream()) {
            out.write(("out_trade_no=" + order.group(1) + "&result_code=SUCCESS").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, notice.getResponseCode());
        notice.disconnect();
    }

    /** Bill 1006 is listed under 已缴费, first as the newest, and nothing is left under 未缴费. */
    private static void billIsPaid() {
        assertEquals("1006", ((PayListData) WaterPayListActivityTest.tapBill(true, "￥2237.50")
                .getSerializableExtra("data")).getOpch_id());
        assertNull(findText(WaterPayListActivityTest.openList().findViewById(R.id.recyclerview), "￥2237.50"));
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

        WaterPayDetailActivity invoiced = Robolectric.buildActivity(WaterPayDetailActivity.class,
                new Intent().putExtra("id", "1001").putExtra("type", 3)).setup().get();
        waitUntil(() -> invoiced.mDetailBean != null);
        assertEquals(View.GONE, invoiced.btn_receippost.getVisibility());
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
        billIsPaid();

        WaterPaySuccessActivity done = Robolectric.buildActivity(WaterPaySuccessActivity.class, success).setup().get();
        click(done, R.id.btn_receippost);
        waitUntil(() -> shadowOf(done).peekNextStartedActivity() != null);
        ReceipPostActivity post = Robolectric.buildActivity(ReceipPostActivity.class,
                shadowOf(done).getNextStartedActivity()).setup().get();
        click(post, R.id.btn_ok);
        waitUntil(() -> shadowOf(post).peekNextStartedActivity() != null);
        assertEquals(ReceipSuccessActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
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
        wechatNotifies("1006");
        billIsPaid();
    }
}
