/*
 * Runs phone-number registration. The user requests an SMS code, fills in password, confirmation
 * and code, and accepts the agreement; the screen then registers and logs in with the same
 * credentials. All requests share myHttpListener and are told apart by their what codes. A
 * successful code send stores msgCodeBean, whose session id must go with the register post, and
 * starts a 60-second countdown on the send-code text. A register success chains straight into a
 * login post, and a login success saves the bean, sets RESULT_OK and offers to bind heating
 * account info before finishing.
 */
package com.app.waterheating.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.MsgCodeBean;
import com.app.waterheating.loading.TipActivity;
import com.app.waterheating.water.WaterUserInfoActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.RequestParams;

import butterknife.BindView;
import butterknife.OnClick;
import my.CheckUtils;
import my.DialogUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;
import my.useful.CountDownTimerUtils;

public class RegistActivity extends BasisActivity {

    /**
     * Request codes passed through HttpRestClient; they identify which call a listener callback
     * belongs to.
     */
    private static final int HTTP_SEND_MSGCODE = 12;
    private static final int HTTP_VERTIFY_MSGCODE = 13;
    private static final int HTTP_REGIST = 11;
    private static final int HTTP_LOGIN = 14;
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
    @BindView(R.id.check_rule)
    ImageView check_rule;

    KProgressHUD mProgressDialog;

    @OnClick(R.id.text_msgcode)
    void sendCode() {

        String acount = edit_acount.getText().toString().trim();
        // A code is requested only for a number that CheckUtils accepts as a mobile number. The
        // from field marks the request as a registration code.
        if (CheckUtils.isMobileNO(acount)) {
            RequestParams params = new RequestParams();
            showProgress();
            params.put("mobile", acount);
            params.put("from", "register");
            HttpRestClient.post(Constants.URL_LOGIN_MSGCODE, params, myHttpListener, HTTP_SEND_MSGCODE, MsgCodeBean.class);

        } else {
            showToast(R.string.user_mobile_error);
        }

    }

    void vertifyMsgcode(String msgcode) {

        RequestParams params = new RequestParams();
        showProgress();
        params.put("code", msgcode);

    }

    CountDownTimerUtils countDownTimerUtils;
    String account;
    String pwd;

    @OnClick(R.id.btn_ok)
    void checkAndPost() {

        // A code must have been sent first, because postRegist reads the session id from
        // msgCodeBean. The checks then run in field order and stop at the first failure, showing
        // its toast.
        if (msgCodeBean == null) {
            showToast(R.string.user_please_send_msgcode);
            return;
        }

        account = edit_acount.getText().toString().trim();
        pwd = edit_pwd.getText().toString().trim();
        String pwd_confirm = edit_pwd_confirm.getText().toString().trim();
        String msgcode = edit_msgcode.getText().toString().trim();

        if (CheckUtils.isStrEmpty(account)) {
            showToast(R.string.user_username_empty);
            return;
        }
        if (CheckUtils.isStrEmpty(pwd)) {
            showToast(R.string.user_password_empty);
            return;
        }
        if (CheckUtils.isStrEmpty(pwd_confirm)) {
            showToast(R.string.user_password_cofirm_empty);
            return;
        }
        // The comparison uses trimmed values, so "abc " and "abc" count as equal.
        if (!pwd.equals(pwd_confirm)) {
            showToast(R.string.user_password_cofirm_notsame);
            return;
        }
        if (CheckUtils.isStrEmpty(msgcode)) {
            showToast(R.string.user_code_empty);
            return;
        }
        // isRuleCheck starts true, so this blocks only when the user has unticked the agreement.
        if (!isRuleCheck) {
            showToast("" + mContext.getString(R.string.user_rules));
            return;
        }

        postRegist();

    }

    void postRegist() {
        RequestParams params = new RequestParams();
        showProgress();
        params.put("mobile", account);
        params.put("verify_code", edit_msgcode.getText().toString());
        params.put("password", pwd);
        // repassword repeats pwd because checkAndPost already required the confirmation to match.
        // PHPSESSID ties the request to the session that issued the SMS code.
        params.put("repassword", pwd);
        params.put("PHPSESSID", msgCodeBean.getSession_id());
        HttpRestClient.post(Constants.URL_LOGIN_REGIST, params, myHttpListener, HTTP_REGIST, LoginBean.class);

    }

    @OnClick(R.id.text_regist_rule)
    void onBtnRegistRule() {
        TipActivity.turnAgreement(this);
    }

    @OnClick(R.id.text_regist_rule)
    void registRuleClick() {

    }

    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onFinish(int what) {
            dismissProgress();
        }

        // Progress is also dismissed on transport errors and on server failures, before the base
        // handling runs.
        @Override
        public boolean onHttpFailure(int what, Throwable error) {
            dismissProgress();
            return super.onHttpFailure(what, error);
        }

        @Override
        public void onFailure(int what, Object obj) {
            super.onFailure(what, obj);
            dismissProgress();
        }

        @Override
        public void onSuccess(int what, Object obj) {

            switch (what) {

                case HTTP_SEND_MSGCODE:
                    msgCodeBean = (MsgCodeBean) obj;
                    showToast(msgCodeBean.getStatusInfo());
                    // 60000 ms in 1000 ms ticks makes the send-code text count down for 60
                    // seconds. A new timer is created on each successful send.
                    countDownTimerUtils = new CountDownTimerUtils(text_msgcode, 60000, 1000);
                    countDownTimerUtils.start();
                    dismissProgress();
                    break;
                case HTTP_VERTIFY_MSGCODE:
                    postRegist();
                    break;
                case HTTP_REGIST:
                    // registered: log in with the same credentials
                    showProgress();
                    // account and pwd were kept by checkAndPost, so this login sends the same
                    // trimmed values that were just registered.
                    RequestParams params = new RequestParams();
                    params.put("mobile", account);
                    params.put("password", pwd);
                    HttpRestClient.post(Constants.URL_LOGIN, params, myHttpListener, HTTP_LOGIN, LoginBean.class);
                    break;
                case HTTP_LOGIN:
                    LoginBean bean = (LoginBean) obj;
                    loginSucceed(bean);

                    break;

            }
        }
    };

    /**
     * The bean is saved and RESULT_OK is set before the dialog, so the user is logged in whichever
     * button is pressed. Both buttons finish the screen; the first one opens the binding screen
     * with request code 1 before finishing.
     */
    private void loginSucceed(LoginBean data) {
        data.save();
        setResult(RESULT_OK);
        DialogUtils.DialogTwo(this, "提示", "是否绑定采暖户信息", "立即绑定", "稍后处理", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                WaterUserInfoActivity.toWaterBindInfo(RegistActivity.this, 1);
                finish();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                finish();
            }
        });
    }

    MsgCodeBean msgCodeBean;


    @Override
    public void initViews() {
        super.initViews();

        setDefautTrans(false);

        setContentView(R.layout.login_regist_activity);

        setTitleLeftButton(null);

        setTitleBg(R.color.transparent);

        View title = findViewById(R.id.base_title_view);
        View title_root = findViewById(R.id.base_title_root);

        title.setBackgroundResource(R.color.transparent);
        title_root.setBackgroundResource(R.color.transparent);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        check_rule.setSelected(isRuleCheck);
    }

    /**
     * Cancels any running countdown so its ticks stop updating the text view after the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerUtils != null)
            countDownTimerUtils.cancel();
    }


    /**
     * Agreement tick state. It starts as accepted, and initData copies it onto check_rule's
     * selected state.
     */
    boolean isRuleCheck = true;

    @OnClick(R.id.check_rule)
    void onRuleCheckClick() {
        // Flips the flag that checkAndPost tests and updates the image to match.
        isRuleCheck = !isRuleCheck;
        check_rule.setSelected(isRuleCheck);
    }
}
