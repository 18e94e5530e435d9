/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. sendCode posts to the message-code URL and, on success,
 * keeps the returned MsgCodeBean and starts a 60-second countdown on the code button. checkAndPost
 * refuses to submit until that bean exists, because its session id is sent as PHPSESSID with the
 * reset request. One MyHttpListener handles every response by request code, and onFinish dismisses
 * the progress shown before each post.
 */
package com.app.waterheating.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.MsgCodeBean;
import com.loopj.android.http.RequestParams;

import butterknife.BindView;
import butterknife.OnClick;
import my.CheckUtils;
import my.DialogUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;
import my.useful.CountDownTimerUtils;

/**
 * 登录，忘记密码
 */
public class ForgetPwdActivity extends BasisActivity {

    @BindView(R.id.eidt_user)
    EditText edit_acount;

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    @BindView(R.id.edit_pwd_confirm)
    EditText edit_pwd_confirm;

    @BindView(R.id.edit_msgcode)
    EditText edit_msgcode;

    @BindView(R.id.text_msgcode)
    TextView text_msgcode;

    @BindView(R.id.text_hint)
    TextView text_hint;

    @BindView(R.id.btn_ok)
    TextView btn_ok;

    /**
     * Stays null until a code has been sent successfully; it gates checkAndPost and supplies the
     * session id.
     */
    MsgCodeBean msgCodeBean;
    CountDownTimerUtils countDownTimerUtils;

    /**
     * Request codes passed to HttpRestClient and matched in myHttpListener's switch.
     */
    private static final int HTTP_MODIFY = 11;
    private static final int HTTP_SEND_MSGCODE = 12;
    private static final int HTTP_VERTIFY_MSGCODE = 13;
    private static final int HTTP_GET_USERINFO = 14;

    public static void toForgetPwdActivity(Activity activity,int logintype){
        Intent intent = new Intent(activity,ForgetPwdActivity.class);
        intent.putExtra("logintype",logintype);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {

        setDefautTrans(false);
        super.initViews();

        setContentView(R.layout.login_regist_activity);
        setTitleLeftButton(null);
        setTitleBg(R.color.transparent);
        setTitleBg(R.color.transparent);
        View title_view = findViewById(R.id.base_title_view);
        View title_root = findViewById(R.id.base_title_root);
        title_view.setBackgroundResource(R.color.transparent);
        title_root.setBackgroundResource(R.color.transparent);

        // The shared login_regist_activity layout is adapted here: the hint becomes visible and
        // the main button reads as a submit button.
        text_hint.setVisibility(View.VISIBLE);
        btn_ok.setText(R.string.app_post);



    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }


    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onSuccess(int requestCode, Object result) {

            switch (requestCode) {

                case HTTP_MODIFY:
                    // RESULT_OK tells the calling activity the password changed, and the server's
                    // status text is then shown through DialogUtils.
                    setResult(Activity.RESULT_OK);
                    LoginBean modifyBean = (LoginBean) result;
                    DialogUtils.DialogOKmsgFinish(mContext, modifyBean.getStatusInfo());

                    break;

                case HTTP_SEND_MSGCODE:
                    msgCodeBean = (MsgCodeBean) result;
                    showToast(msgCodeBean.getStatusInfo());
                    // Runs on text_msgcode with a 60000 ms total and a 1000 ms step, which gives
                    // 60 one-second ticks.
                    countDownTimerUtils = new CountDownTimerUtils(text_msgcode, 60000, 1000);
                    countDownTimerUtils.start();
                    break;

                case HTTP_GET_USERINFO:
                    LoginBean loginBean = (LoginBean) result;
                    if (loginBean == null)
                        return;


                    break;
            }

        }


        @Override
        public void onFinish(int requestCode) {
            // Called for every request code, so each showProgress in this screen is paired with
            // this dismissal.
            dismissProgress();

        }


        @Override
        public void onFailure(int requestCode, Object result) {
            super.onFailure(requestCode, result);

        }

    };

    @OnClick(R.id.btn_ok)
    void checkAndPost() {



        // Checked first: without a sent code there is no session id to submit, so field errors are
        // not reported yet.
        if (msgCodeBean == null) {
            showToast(R.string.user_please_send_msgcode);
            return;
        }



        // Inputs are trimmed, so an entry of only spaces reaches isStrEmpty as an empty string.
        String mobileNo = edit_acount.getText().toString().trim();
        String pwd = edit_pwd.getText().toString().trim();
        String pwdConfirm = edit_pwd_confirm.getText().toString().trim();
        String code = edit_msgcode.getText().toString().trim();


        if (CheckUtils.isStrEmpty(mobileNo)) {
            showToast(R.string.user_please_enter_username);
            return;
        }

        if (CheckUtils.isStrEmpty(code)) {
            showToast(R.string.user_code_empty);
            return;
        }

        if (CheckUtils.isStrEmpty(pwd)) {
            showToast(R.string.user_password_empty);
            return;
        }

        if (CheckUtils.isStrEmpty(pwdConfirm)) {
            showToast(R.string.user_password_cofirm_empty);
            return;
        }

        // Both values are trimmed, so "abc " and "abc" count as the same.
        if (!pwd.equals(pwdConfirm)) {
            showToast(R.string.user_password_cofirm_notsame);
            return;
        }

        RequestParams params = new RequestParams();
        showProgress();
        params.put("mobile", mobileNo);
        params.put("verify_code", edit_msgcode.getText().toString());
        params.put("password", pwd);
        // repassword is filled from pwd, which equals pwdConfirm at this point.
        params.put("repassword", pwd);
        // The session id from the send-code response ties this reset to that SMS code.
        params.put("PHPSESSID", msgCodeBean.getSession_id());
        params.put("type", "1");


        HttpRestClient.post(Constants.URL_LOGIN_FORGETPWD, params, myHttpListener, HTTP_MODIFY, LoginBean.class);


    }

    @OnClick(R.id.text_msgcode)
    void sendCode() {


        String mobileNo = edit_acount.getText().toString().trim();

        if (CheckUtils.isStrEmpty(mobileNo)) {
            showToast("" + mContext.getString(R.string.user_please_enter_username));
            return;
        }
        RequestParams params = new RequestParams();
        showProgress();
        params.put("mobile", mobileNo);
        // The code request carries only the phone number and is tagged from=forget.
        params.put("from", "forget");

        HttpRestClient.post(Constants.URL_LOGIN_MSGCODE, params, myHttpListener, HTTP_SEND_MSGCODE, MsgCodeBean.class);
    }

    void vertifyMsgcode(String msgCode) {

        RequestParams params = new RequestParams();
        showProgress();
        params.put("code", msgCode);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from updating text_msgcode after the screen is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }


}
