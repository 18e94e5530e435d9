package com.app.waterheating.basis;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 无标题栏、沉浸式状态栏的页面基类
 */
public class BasisOtherActivity extends BasisActivity {

    private ImmersionBar mImmersionBar;

    public ImmersionBar getImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        return mImmersionBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
