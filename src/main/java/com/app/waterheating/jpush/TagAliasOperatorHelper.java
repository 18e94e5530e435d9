package com.app.waterheating.jpush;

import com.app.waterheating.basis.BasisApp;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名的设置与清除
 */
public class TagAliasOperatorHelper {
    private static TagAliasOperatorHelper mInstance;
    private int sequence;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void cleanAlias() {
        JPushInterface.deleteAlias(BasisApp.mContext, ++sequence);
    }
}
