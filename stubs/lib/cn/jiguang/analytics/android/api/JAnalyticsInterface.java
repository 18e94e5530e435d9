/** Stand-in for JAnalytics' JAnalyticsInterface: keeps the settings the app makes at start. */
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    private static Context sContext;
    private static boolean sDebugMode;
    private static boolean sCrashHandlerOn;

    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void initCrashHandler(Context context) {
        sCrashHandlerOn = true;
    }
}
