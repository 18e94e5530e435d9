package my;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 本地配置保存
 */
public class MySharedPreferences {
    private static final String NAME = "my_preferences";
    private static final String KEY_IS_LOGINED = "is_logined";
    private static final String KEY_USER = "user";
    private static final String KEY_PASSWORD = "password";

    private final SharedPreferences mSp;

    public MySharedPreferences(Context context) {
        mSp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public void putIsLogined(boolean isLogined) {
        putBoolean(KEY_IS_LOGINED, isLogined);
    }

    public void putUser(String user) {
        mSp.edit().putString(KEY_USER, user).apply();
    }

    /** 只保存密码的 SHA-256 摘要，空串为清除 */
    public void putPassword(String password) {
        mSp.edit().putString(KEY_PASSWORD, TextUtils.isEmpty(password) ? "" : sha256(password)).apply();
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
