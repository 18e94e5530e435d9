/**
 * Stand-in for JPush's JPushInterface: clears this device's push alias, kept in the
 * context's SharedPreferences in place of the push service.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFS = "jpush_alias";
    private static final String KEY_ALIAS = "alias";

    private JPushInterface() {
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove(KEY_ALIAS).apply();
    }
}
