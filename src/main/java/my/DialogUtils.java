package my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * 常用对话框
 */
public class DialogUtils {

    /** 两个按钮的对话框，监听为空时只关闭对话框 */
    public static AlertDialog DialogTwo(Context context, String title, String msg, String ok, String cancel,
                                        final OnBtnClickL onOk, final OnBtnClickL onCancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOk != null) {
                            onOk.onBtnClick();
                        }
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onCancel != null) {
                            onCancel.onBtnClick();
                        }
                    }
                })
                .show();
    }

    /** 提示信息，确定后关闭页面 */
    public static AlertDialog DialogOKmsgFinish(final Activity activity, String msg) {
        return new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static AlertDialog DialogOkMsg(Context context, String msg) {
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
