package com.app.waterheating.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.water.WaterUserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegistActivityTest extends ApiTestCase {
    private static final String NEW_MOBILE = "13912345678";

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void fill(RegistActivity activity, String code, String pwd, String confirm) {
        type(activity, R.id.edit_msgcode, code);
        type(activity, R.id.edit_pwd, pwd);
        type(activity, R.id.edit_pwd_confirm, confirm);
    }

    @Test
    public void registerLogsInAndOffersToBindHeating() throws Exception {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(activity, R.id.eidt_user, NEW_MOBILE);
        click(activity, R.id.text_msgcode);
        waitUntil(() -> activity.msgCodeBean != null);
        assertFalse(activity.text_msgcode.isClickable());

        fill(activity, smsCode(NEW_MOBILE), "abc123", "abc123");
        click(activity, R.id.btn_ok);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(NEW_MOBILE, LoginBean.getInstance().getMember_phone());

        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否绑定采暖户信息", shadowOf(bind).getMessage().toString());
        click(bind.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaterUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void badInputIsRefusedBeforeOrByTheServer() throws Exception {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(activity, R.id.btn_ok);
        assertEquals(string(R.string.user_please_send_msgcode), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.eidt_user, "12345");
        click(activity, R.id.text_msgcode);
        assertEquals(string(R.string.user_mobile_error), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.eidt_user, MOBILE);
        click(activity, R.id.text_msgcode);
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.msgCodeBean);

        type(activity, R.id.eidt_user, NEW_MOBILE);
        click(activity, R.id.text_msgcode);
        waitUntil(() -> activity.msgCodeBean != null);
        fill(activity, smsCode(NEW_MOBILE), "abc123", "abc124");
        click(activity, R.id.btn_ok);
        assertEquals(string(R.string.user_password_cofirm_notsame), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.check_rule);
        fill(activity, smsCode(NEW_MOBILE), "abc123", "abc123");
        click(activity, R.id.btn_ok);
        assertEquals(string(R.string.user_rules), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.check_rule);
        fill(activity, "000000".equals(smsCode(NEW_MOBILE)) ? "111111" : "000000", "abc123", "abc123");
        click(activity, R.id.btn_ok);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginBean.isLogin());
    }
}
