/*
 * Splash screen that decides when to move on to the home tabs. initData first discards launches
 * where the activity was only brought to the front. It then either shows TipDialog until the user
 * accepts the agreement and privacy tip, remembered in shared preferences under "showTip", or
 * skips it. Both paths post a delayed HANDLER_LOADING_DONE message, which the handler turns into
 * GoHome. onDestroy removes any pending message, and the HTTP listener either goes home or stores
 * a session-check result depending on is_pause_done.
 */
package com.app.waterheating.loading;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisApp;
import com.app.waterheating.basis.BasisOtherActivity;
import com.app.waterheating.bean.BasisBean;
import com.app.waterheating.home.HomeTabActivity;

import butterknife.BindView;
import my.LogUtil;
import my.MySharedPreferences;
import my.http.MyHttpListener;

/**
 * 启动页
 */
public class LoadingActivity extends BasisOtherActivity {

    /**
     * Delay in milliseconds between the tip being accepted or skipped and the jump to
     * HomeTabActivity.
     */
    private final int LOADING_PAUSE_TIME = 500;

    private static final int HANDLER_LOADING_DONE = 11;
    private static final int HTTP_SESSIONCHECK = 11;

    @BindView(R.id.img_bg)
    ImageView img_bg;

    boolean isFromPush = false;
    /**
     * Read by the HTTP callbacks: when true they go home at once, otherwise the result is kept in
     * mSessionCheckBean.
     */
    boolean is_pause_done = false;

    @Override
    public void initConfig(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.loading_fade_enter, R.anim.fade_exit);
        super.initConfig(savedInstanceState);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_loading);
        super.initViews();

        getImmersionBar()
                .transparentStatusBar()
                .init();
    }


    /**
     * 应用启动分发点
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 页面被带到前台时直接关闭
        int intentFlags = getIntent().getFlags();
        // When the activity is only being reordered to the front, its intent carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT; finishing here returns to the existing screens instead
        // of running the startup sequence again.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogUtil.i("loading--->启动参数异常");
            finish();
            return;
        }
        // Base setup runs only after the early exit, so a discarded launch does no further work.
        super.initData(savedInstanceState);

        BasisApp.isProgramExit = false;

        mSp = new MySharedPreferences(mContext);
        // showTip defaults to true, so a first start shows the dialog; only onPositive sets it to
        // false, so declining leaves it on for the next start.
        if(mSp.getBoolean("showTip",true)){
            new TipDialog(this).setOnTipListener(new TipDialog.OnTipListener() {
                @Override
                public void onNavigate() {
                    // Declining closes the splash without going home and leaves the preference
                    // untouched.
                    finish();
                }

                @Override
                public void onPositive() {
                    mSp.putBoolean("showTip",false);
                    // The delay starts only after acceptance, so the home screen is not reached
                    // while the dialog is open.
                    mHandler.sendEmptyMessageDelayed(HANDLER_LOADING_DONE, LOADING_PAUSE_TIME);
                }
            }).show();
        }else{
            mHandler.sendEmptyMessageDelayed(HANDLER_LOADING_DONE, LOADING_PAUSE_TIME);
        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending message stops GoHome from starting HomeTabActivity after this
        // activity is destroyed, for example when the user leaves during the 500 ms wait.
        if (mHandler != null)
            mHandler.removeMessages(HANDLER_LOADING_DONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    /**
     * A Handler built with no looper is bound to the creating thread, here the main thread, so
     * GoHome runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == HANDLER_LOADING_DONE) {
                GoHome();
            }
        }
    };


    private void netExceptionDialog() {
        if (isFinishing()) {
            return;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getLoading();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    finish();
                }

            }
        };

    }

    BasisBean mSessionCheckBean;
    MySharedPreferences mSp;

    private void initPush() {

    }

    private void autoLogin() {

    }

    private void getLoading() {



    }

    /**
     * Clears the login flag and restarts the app at this screen: CLEAR_TASK together with NEW_TASK
     * removes every activity in the task before launching, and the caller is finished as well.
     */
    public static void toLoadingAllClear(Activity activity) {
        MySharedPreferences sp = new MySharedPreferences(activity);
        sp.putIsLogined(false);
        Intent intent = new Intent(activity, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void GoHome() {
        Intent intent = new Intent(mContext, HomeTabActivity.class);

        startActivity(intent);

        // Finishing after the start keeps the splash out of the back stack, so Back from home does
        // not return here.
        finish();
    }

    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onSuccess(int requestCode, Object result) {

            switch (requestCode) {
                case HTTP_SESSIONCHECK:


                    // If the pause is already over, home opens directly; otherwise the bean is
                    // kept for later.
                    if (is_pause_done) {
                        GoHome();
                    } else {
                        mSessionCheckBean = (BasisBean) result;
                    }
                    break;

            }


        }


        @Override
        public void onFinish(int requestCode) {

        }


        @Override
        public void onFailure(int requestCode, Object result) {
            switch (requestCode) {
                case HTTP_SESSIONCHECK:


                    if (is_pause_done) {
                        GoHome();
                    } else {
                        mSessionCheckBean = (BasisBean) result;
                    }
                    break;

            }


            super.onFailure(requestCode, result);


        }

        @Override
        public boolean onHttpFailure(int requestCode, Throwable throwable) {
            // A transport failure records an empty bean as the result; when the pause is over,
            // home is reached by posting HANDLER_LOADING_DONE to the handler.
            mSessionCheckBean = new BasisBean();
            if (is_pause_done) {
                mHandler.sendEmptyMessage(HANDLER_LOADING_DONE);
            }
            return super.onHttpFailure(requestCode, throwable);
        }

    };
}
