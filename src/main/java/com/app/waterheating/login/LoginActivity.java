/*
 * Presents a mobile-number and password login screen, and offers static helpers that other screens
 * use to open it or to reset the task to the home tabs. Tapping login, or the Go action on the
 * password keyboard, validates both fields and posts them to the login URL. The shared listener
 * routes an HTTP_LOGIN success to onLoginSuccess, which saves the returned bean, stores the
 * credentials in preferences and finishes with RESULT_OK. An OK result from the register or
 * code-login screens also finishes this screen with RESULT_OK, so callers see the same outcome
 * whichever path the user took.
 */
package com.app.waterheating.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.home.HomeTabActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.loopj.android.http.RequestParams;

import butterknife.BindView;
import butterknife.OnClick;
import my.ActivityTool;
import my.DialogUtils;
import my.MySharedPreferences;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

public class LoginActivity extends BasisActivity {

    private final int REQUEST_FOGET = 13;
    private final int REQUEST_LOGINMSG = 14;   //验证码登录
    private final int REQUEST_COUNTRY = 15;

    final static int HTTP_LOGIN = 12;
    final static int HTTP_SMS = 13;

    public static final int REQUEST_REGISTER = 11;

    /**
     * Starts the login screen for a result, so the caller receives RESULT_OK under requestCode
     * when login or registration succeeds.
     */
    public static void ToLogin(Activity mContext, int requestCode) {

        Intent it = new Intent(mContext, LoginActivity.class);
        mContext.startActivityForResult(it, requestCode);
    }


    /**
     * Returns true when a user is already logged in. Otherwise it opens login and returns false,
     * so callers must wait for the result before doing the guarded action.
     */
    public static boolean toLoginIfNotLogin(Activity activity, int requestCode) {
        if (!LoginBean.isLogin()) {
            ToLogin(activity, requestCode);
            return false;
        } else
            return true;
    }

    /**
     * Logs out, then relaunches the home tabs as the root of a fresh task. CLEAR_TASK together
     * with NEW_TASK drops every activity in the existing task, and NEW_TASK also lets a
     * non-Activity context start it.
     */
    public static void toLoadingAllClear(Context context) {
        LoginBean.logout();
        Intent intent = new Intent(context, HomeTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Performs the same task reset as toLoadingAllClear, but keeps the stored login.
     */
    public static void toLoadingAllClearNologout(Context context) {
        Intent intent = new Intent(context, HomeTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * When logged out, this asks first and opens login only on the confirm button; the cancel
     * button has a null listener. It returns false at once, before the user answers.
     */
    public static boolean toLoginIfNotLoginDialog(final Activity context, final int requestCode) {

        if (!LoginBean.isLogin()) {
            DialogUtils.DialogTwo(context, "", "您未登录，是否立即登录？", "立即登录", "取消", new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    ToLogin(context, requestCode);
                }
            }, null);
            return false;
        } else
            return true;
    }

    /**
     * Opens login without a request code, so no result is delivered back to the caller.
     */
    public static void ToLogin(Context mContext) {
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    @BindView(R.id.eidt_user)
    EditText edit_user;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    /**
     * Kept from doLogin so that onLoginSuccess stores exactly the trimmed values that were sent.
     */
    String userName;
    String password;

    @OnClick(R.id.btn_login)
    void login() {

        doLogin();

    }

    /**
     * The what argument carries the request code, which tells the callbacks which request
     * finished; only HTTP_LOGIN is handled on success. onFinish hides the progress that doLogin
     * shows.
     */
    MyHttpListener myHttpListener = new MyHttpListener() {

        @Override
        public void onFinish(int what) {
            dismissProgress();
        }

        @Override
        public void onSuccess(int what, Object obj) {

            switch (what) {
                case HTTP_LOGIN:
                    LoginBean user = (LoginBean) obj;
                    LoginActivity.this.onLoginSuccess(user);
                    break;

            }

        }

        @Override
        public void onFailure(int what, Object obj) {
            // A failure falls through to the base listener behaviour and leaves the typed fields
            // as they are.
            super.onFailure(what, obj);
        }
    };

    void doLogin() {

        // Both inputs are trimmed, so a value of only spaces counts as empty and stops here before
        // any progress is shown.
        userName = edit_user.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast(R.string.user_username_empty);
            return;
        }
        password = edit_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.user_password_empty);
            return;
        }


        // Progress is shown only after validation passes, so each showProgress is paired with the
        // listener's onFinish.
        showProgress();
        RequestParams params = new RequestParams();
        params.put("mobile", userName);
        params.put("password", password);
        // The response is parsed into a LoginBean and delivered to myHttpListener under
        // HTTP_LOGIN.
        HttpRestClient.post(Constants.URL_LOGIN, params, myHttpListener, HTTP_LOGIN, LoginBean.class);

    }

    protected void onLoginSuccess(LoginBean user) {

        showToast("登录成功");

        // The result is set before finish so the caller of ToLogin sees RESULT_OK.
        setResult(RESULT_OK);
        user.save();

        MySharedPreferences sp = new MySharedPreferences(this);
        sp.putUser(userName);
        // The password is stored only when it is non-empty. doLogin never reaches here with an
        // empty one, so this check matters only for other callers of this protected method.
        if (!TextUtils.isEmpty(password)) {
            sp.putPassword(password);
        }
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_FOGET results fall to default and are ignored, so returning from password reset
        // leaves the user on this screen.
        switch (requestCode) {
            case REQUEST_REGISTER:
                if (resultCode == RESULT_OK)
                    onResultOk();
                break;
            case REQUEST_LOGINMSG:
                if (resultCode == RESULT_OK)
                    onResultOk();
                break;
            default:
                break;
        }
    }

    private void onResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.text_regist)
    void regist() {

        ActivityTool.skipActivityForResult(mContext, RegistActivity.class, REQUEST_REGISTER);

    }

    @OnClick(R.id.text_forgetpwd)
    void forgetpwd() {

        ActivityTool.skipActivityForResult(mContext, ForgetPwdActivity.class, REQUEST_FOGET);
    }

    @Override
    public void initViews() {
        super.initViews();

        setDefautTrans(false);

        setContentView(R.layout.login_activity);
        View title = findViewById(R.id.base_title_view);
        View title_root = findViewById(R.id.base_title_root);

        // Makes both title layers transparent so the login layout's own background shows behind
        // the bar.
        title.setBackgroundResource(R.color.transparent);
        title_root.setBackgroundResource(R.color.transparent);

        setTitle("");

        setTitleLeftButton(null);


        edit_pwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Go on the password keyboard triggers the same click path as the login button.
                // Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    findViewById(R.id.btn_login).performClick();
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


    }
}
