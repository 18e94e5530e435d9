package com.app.waterheating.receip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReceipBaseActivityTest extends ApiTestCase {

    private static ReceipBaseActivity openHeatingInvoices() {
        loginCustomer();
        return showHeatingInvoices(Robolectric.buildActivity(ReceipBaseActivity.class).setup().get());
    }

    private static ReceipBaseActivity showHeatingInvoices(ReceipBaseActivity activity) {
        clickText(activity.tablayout, "暖气费发票");
        assertEquals(1, activity.viewpager.getCurrentItem());
        waitUntil(() -> {
            layout(activity.viewpager);
            return findText(activity.viewpager, "关联订单：1004") != null;
        });
        return activity;
    }

    private static void searchFor1003(ReceipBaseActivity activity) {
        type(activity, R.id.edit_search, "1003");
        click(activity, R.id.img_search);
        waitUntil(() -> {
            layout(activity.viewpager);
            return findText(activity.viewpager, "关联订单：1001") == null;
        });
        assertNotNull(findText(activity.viewpager, "关联订单：1003"));
        assertNull(findText(activity.viewpager, "关联订单：1004"));
    }

    private static View invoice(ReceipBaseActivity activity, String opchId) {
        layout(activity.viewpager);
        View view = findText(activity.viewpager, "关联订单：" + opchId);
        while (view.getId() != R.id.list_item) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchSendsTheKeywordToTheShownList() {
        ReceipBaseActivity activity = openHeatingInvoices();
        assertNotNull(findText(activity.viewpager, "关联订单：1001"));

        searchFor1003(activity);
    }

    @Test
    public void recreatedScreenKeepsItsListsAndSearches() {
        loginCustomer();
        ReceipBaseActivity activity = showHeatingInvoices(
                Robolectric.buildActivity(ReceipBaseActivity.class).setup().recreate().get());
        searchFor1003(activity);
    }

    @Test
    public void voidInvoiceIsAppliedForAgainInEditModeOthersAreNot() {
        ReceipBaseActivity activity = openHeatingInvoices();
        click(invoice(activity, "1004"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(invoice(activity, "1003"));
        Intent edit = nextStarted(activity);
        assertEquals(ReceipPostActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("edit", false));
        ReceipPostActivity post = Robolectric.buildActivity(ReceipPostActivity.class, edit).setup().get();
        assertEquals("2048.00", post.text_money.getText().toString());
        click(post, R.id.btn_ok);
        assertEquals(ReceipSuccessActivity.class.getName(), nextStarted(post).getComponent().getClassName());

        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "审核中".contentEquals(((android.widget.TextView) invoice(activity, "1003")
                .findViewById(R.id.text_status)).getText()));
    }

    @Test
    public void issuedInvoiceOpensItsPdfOrIsMailed() throws Exception {
        ReceipBaseActivity activity = openHeatingInvoices();
        View issued = invoice(activity, "1001");
        assertEquals(View.VISIBLE, issued.findViewById(R.id.layout_action).getVisibility());
        assertEquals(View.GONE, invoice(activity, "1002").findViewById(R.id.layout_action).getVisibility());

        click(issued.findViewById(R.id.btn_download));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(Uri.parse("https://www.example.com/invoice/00012345.pdf"), pdf.getData());

        click(issued.findViewById(R.id.btn_sendtoemail));
        SendEmailActivity send = Robolectric.buildActivity(SendEmailActivity.class, nextStarted(activity)).setup().get();
        type(send, R.id.edit_email, "zhangsan@");
        click(send, R.id.btn_ok);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        type(send, R.id.edit_email, "zhangsan@example.com");
        click(send, R.id.btn_ok);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(serverLog().contains("MAIL invoice 1 to zhangsan@example.com"));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否继续发送到其他邮箱", shadowOf(again).getMessage().toString());
        click(again.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", send.edit_email.getText().toString());
    }
}
