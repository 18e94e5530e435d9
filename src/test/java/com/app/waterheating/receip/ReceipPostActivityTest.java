package com.app.waterheating.receip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.water.WaterPayDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.app.waterheating.water.WaterPayListActivityTest.openBill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReceipPostActivityTest extends ApiTestCase {

    @Test
    public void companyNeedsTaxNumberThenTheBillIsInvoiced() throws Exception {
        loginCustomer();
        WaterPayDetailActivity detail = openBill(true, "￥2237.50");
        View invoiceButton = detail.findViewById(R.id.btn_receippost);
        click(invoiceButton);
        Intent apply = shadowOf(detail).getNextStartedActivity();
        ReceipPostActivity post = Robolectric.buildActivity(ReceipPostActivity.class, apply).setup().get();
        assertEquals("张三", post.edit_title.getText().toString());
        assertEquals("2237.50", ((TextView) post.findViewById(R.id.text_money)).getText().toString());

        click(post, R.id.view_company);
        click(post, R.id.btn_ok);
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());

        type(post, R.id.edit_tax_no, "91110000MA01ABCD2X");
        click(post, R.id.img_check);
        click(post, R.id.btn_ok);
        assertEquals("请阅读并同意《开票须知》", ShadowToast.getTextOfLatestToast());
        assertFalse(serverLog().contains("Invoice/new_invoice"));

        click(post, R.id.img_check);
        click(post, R.id.btn_ok);
        waitUntil(() -> shadowOf(post).peekNextStartedActivity() != null);
        Intent success = shadowOf(post).getNextStartedActivity();
        assertEquals(ReceipSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(serverLog().contains("POST /api.php/Invoice/new_invoice -> 200"));

        shadowOf(post).receiveResult(success, Activity.RESULT_OK, null);
        assertTrue(post.isFinishing());
        shadowOf(detail).receiveResult(apply, Activity.RESULT_OK, null);
        waitUntil(() -> invoiceButton.getVisibility() == View.GONE);
        assertEquals(View.GONE, openBill(true, "￥2237.50").findViewById(R.id.btn_receippost).getVisibility());
    }
}
