package com.app.waterheating.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.home.HomeTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ApiTestCase {

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void goodCredentialsAreSaved() {
        loginCustomer();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        LoginBean saved = LoginBean.getFromCache();
        assertNotNull(saved);
        assertEquals(LoginBean.getUserToken(), saved.getToken());
        assertEquals("张三", LoginBean.getUserName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        assertEquals(MOBILE, prefs.getString("user", null));
        assertFalse(prefs.getString("password", "").contains(PASSWORD));
    }

    @Test
    public void logoutFromHomeDeletesTheLoginClearsThePushAliasAndGoesHome() {
        loginCustomer();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("jpush_alias", Context.MODE_PRIVATE).edit().putString("alias", "user_1").commit();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        View logout = home.findViewById(R.id.view_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        click(logout);
        assertFalse(LoginBean.isLogin());
        assertNull(LoginBean.getFromCache());
        assertNull(app.getSharedPreferences("jpush_alias", Context.MODE_PRIVATE).getString("alias", null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        HomeTabActivity again = Robolectric.buildActivity(HomeTabActivity.class, next).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.view_logout).getVisibility());
        clickText(again.findViewById(R.id.recyclerview), "发票管理");
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btn_login);
        assertEquals(string(R.string.user_username_empty), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.eidt_user, MOBILE);
        click(activity, R.id.btn_login);
        assertEquals(string(R.string.user_password_empty), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_pwd, "654321");
        click(activity, R.id.btn_login);
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginBean.isLogin());
        assertNull(LoginBean.getFromCache());
        assertFalse(activity.isFinishing());
    }
}
