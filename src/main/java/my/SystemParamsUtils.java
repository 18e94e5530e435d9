package my;

import android.content.res.Resources;

/**
 * 系统参数
 */
public class SystemParamsUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
