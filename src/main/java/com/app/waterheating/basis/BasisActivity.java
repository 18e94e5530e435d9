package com.app.waterheating.basis;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.app.waterheating.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import butterknife.ButterKnife;

/**
 * 页面基类：带标题栏、进度框和提示
 */
public class BasisActivity extends FragmentActivity {

    protected Activity mContext;
    private KProgressHUD mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initConfig(savedInstanceState);
        initViews();
        initData(savedInstanceState);
    }

    public void initConfig(Bundle savedInstanceState) {
        setDefautTrans(true);
    }

    public void initViews() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * 状态栏：true 跟随标题栏颜色，false 透明
     */
    public void setDefautTrans(boolean isDefault) {
        getWindow().setStatusBarColor(isDefault ? ContextCompat.getColor(this, R.color.base_title_bg) : Color.TRANSPARENT);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.base_title_text);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 标题栏左侧按钮，listener 为空时关闭页面
     */
    public void setTitleLeftButton(View.OnClickListener listener) {
        View left = findViewById(R.id.base_title_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTitleBg(int colorRes) {
        findViewById(R.id.base_title_view).setBackgroundResource(colorRes);
    }

    public void showToast(String msg) {
        BasisApp.showToast(msg);
    }

    public void showToast(int stringId) {
        BasisApp.showToast(stringId);
    }

    public void showProgress() {
        if (mProgress == null) {
            mProgress = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        }
        mProgress.show();
    }

    public void dismissProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
