package com.app.waterheating;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against a fresh stand-in server at the waterheating.server setting (set by the build).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestCase {
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";

    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private PrintStream stdout;
    private ApiServer server;

    @Before
    public void startServer() throws IOException {
        stdout = System.out;
        System.setOut(new PrintStream(serverLog, true, "UTF-8"));
        server = ApiServer.start(URI.create(System.getProperty("waterheating.server")).getPort());
    }

    @After
    public void stopServer() throws IOException {
        server.stop();
        System.setOut(stdout);
        LoginBean.logout();
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The SMS code the server sent to a mobile (its log stands in for the SMS gateway). */
    protected String smsCode(String mobile) throws IOException {
        Matcher m = Pattern.compile("SMS to " + mobile + ": code (\\d{6})").matcher(serverLog.toString("UTF-8"));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    protected String serverLog() throws IOException {
        return serverLog.toString("UTF-8");
    }

    /** Logs in through the login screen. */
    protected static LoginActivity login(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.eidt_user, mobile);
        type(activity, R.id.edit_pwd, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    protected static void loginCustomer() {
        loginAs(MOBILE);
    }

    protected static void loginAs(String mobile) {
        LoginActivity activity = login(mobile, PASSWORD);
        waitUntil(activity::isFinishing);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife's clicks are re-enabled there). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Lays a view tree out on a phone-sized screen. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks the clickable view that shows this text, as a finger on it would. */
    protected static View clickText(View root, String text) {
        layout(root);
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
        return view;
    }

    /** The first view under root that shows exactly this text. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
