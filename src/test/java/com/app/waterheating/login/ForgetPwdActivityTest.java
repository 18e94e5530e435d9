package com.app.waterheating.login;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ForgetPwdActivityTest extends ApiTestCase {

    @Test
    public void newPasswordLogsIn() throws Exception {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(activity, R.id.eidt_user, MOBILE);
        click(activity, R.id.text_msgcode);
        waitUntil(() -> activity.msgCodeBean != null);

        type(activity, R.id.edit_msgcode, smsCode(MOBILE));
        type(activity, R.id.edit_pwd, "newpass1");
        type(activity, R.id.edit_pwd_confirm, "newpass1");
        click(activity, R.id.btn_ok);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());

        LoginActivity old = login(MOBILE, PASSWORD);
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!old.isFinishing());
        loginWith("newpass1");
    }

    private static void loginWith(String password) {
        LoginActivity activity = login(MOBILE, password);
        waitUntil(activity::isFinishing);
        assertTrue(LoginBean.isLogin());
    }

    @Test
    public void unknownMobileGetsNoCode() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(activity, R.id.eidt_user, "13700000000");
        click(activity, R.id.text_msgcode);
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.msgCodeBean);
    }
}
