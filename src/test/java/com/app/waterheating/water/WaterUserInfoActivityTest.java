package com.app.waterheating.water;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.home.HomeTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaterUserInfoActivityTest extends ApiTestCase {

    @Test
    public void unboundCustomerPicksCompanyQuarterAndMeterAndIsBound() {
        loginAs("13900139000");
        WaterUserInfoActivity activity = Robolectric.buildActivity(WaterUserInfoActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitUntil(() -> activity.ll_edit.getVisibility() == View.VISIBLE && activity.mListCompany != null);
        assertEquals(View.GONE, activity.ll_info.getVisibility());

        click(activity, R.id.view_dept);
        AlertDialog companies = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(companies).clickOnItem(0);
        assertEquals("城东分公司", activity.edit_dept.getText().toString());

        click(activity, R.id.view_quarters);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof QuartersDialog);
        Dialog deeper = ShadowDialog.getLatestDialog();
        clickText(deeper.getWindow().getDecorView(), "幸福家园");
        clickText(deeper.getWindow().getDecorView(), "A区");
        clickText(deeper.getWindow().getDecorView(), "5号楼");
        assertEquals("5号楼", activity.edit_quarters.getText().toString());

        click(activity, R.id.btn_ok);
        assertEquals("请填写关键字", ShadowToast.getTextOfLatestToast());

        activity.edit_room.setText("101");
        click(activity, R.id.btn_ok);
        waitUntil(() -> activity.memeListBean != null);
        assertEquals("only a water meter is in 5号楼", 0, activity.memeListBean.getList().size());

        click(activity, R.id.view_quarters);
        Dialog quarters = ShadowDialog.getLatestDialog();
        ((ViewPager) quarters.findViewById(R.id.viewPager)).setCurrentItem(0);
        View titles = quarters.findViewById(R.id.recyclerview);
        layout(titles);
        assertEquals(Color.parseColor("#d81e06"), findText(titles, "幸福家园").getCurrentTextColor());
        clickText(quarters.getWindow().getDecorView(), "阳光花园");
        clickText(quarters.getWindow().getDecorView(), "2号楼");
        assertEquals("2号楼", activity.edit_quarters.getText().toString());

        activity.edit_room.setText("502");
        click(activity, R.id.btn_ok);
        waitUntil(() -> activity.memeListBean != null);
        assertEquals(1, activity.memeListBean.getList().size());
        clickText(activity.recyclerView, "选择");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != companies);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("绑定成功", shadowOf(done).getMessage().toString());
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());

        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        View grid = home.findViewById(R.id.recyclerview);
        waitUntil(() -> {
            layout(grid);
            return "1".contentEquals(((TextView) ((View) findText(grid, "暖气缴费").getParent().getParent())
                    .findViewById(R.id.text_count)).getText());
        });
        clickText(grid, "暖气缴费");
        assertEquals(WaterPayListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
