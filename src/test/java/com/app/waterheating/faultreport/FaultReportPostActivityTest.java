package com.app.waterheating.faultreport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.water.WaterUserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaultReportPostActivityTest extends ApiTestCase {

    private static FaultReportPostActivity openReport(FaultReportIndexActivity index) {
        click(index, R.id.view_report);
        return Robolectric.buildActivity(FaultReportPostActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
    }

    private static void pick(int viewId, FaultReportPostActivity post, int item) {
        click(post, viewId);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void heatingReportIsCheckedStoredAndListed() {
        loginCustomer();
        FaultReportIndexActivity index = Robolectric.buildActivity(FaultReportIndexActivity.class).setup().get();
        FaultReportPostActivity post = openReport(index);
        waitUntil(() -> "张三".contentEquals(post.text_heating_name.getText()) && post.memeStatusListBean != null);
        assertEquals("1单元301", post.text_heating_room.getText().toString());
        assertTrue(post.text_heating_address.getText().toString().endsWith("阳光花园1号楼1单元301"));

        post.text_heating_phone.setText("");
        click(post, R.id.btn_ok);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        post.text_heating_phone.setText(MOBILE);
        click(post, R.id.btn_ok);
        assertEquals("请填写室温", ShadowToast.getTextOfLatestToast());
        post.text_heating_temperature.setText("15");
        click(post, R.id.btn_ok);
        assertEquals("请填写室温不达标原因", ShadowToast.getTextOfLatestToast());
        post.text_heating_reason.setText("卧室暖气不热");

        pick(R.id.view_heating_room, post, 0);
        assertEquals("1单元301", post.text_heating_room.getText().toString());
        pick(R.id.view_excessive_heat, post, 1);
        assertEquals("否", post.text_excessive_heat.getText().toString());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();

        click(post, R.id.btn_ok);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != picker);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提交成功，我们会尽快处理", shadowOf(done).getMessage().toString());
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(post.isFinishing());

        click(index, R.id.view_history);
        ReportListBaseActivity history = Robolectric.buildActivity(ReportListBaseActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        View list = history.findViewById(R.id.recyclerview);
        waitUntil(() -> {
            layout(list);
            return findText(list, "卧室暖气不热") != null;
        });
        assertNotNull(findText(list, "待处理"));
    }

    @Test
    public void unboundAccountIsOfferedBinding() {
        loginAs("13900139000");
        FaultReportPostActivity post = openReport(Robolectric.buildActivity(FaultReportIndexActivity.class).setup().get());
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您未绑定用暖户信息", shadowOf(offer).getMessage().toString());
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent bind = shadowOf(post).getNextStartedActivity();
        assertEquals(WaterUserInfoActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("type", -1));
    }
}
