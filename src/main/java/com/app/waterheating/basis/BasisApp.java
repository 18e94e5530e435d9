package com.app.waterheating.basis;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.app.waterheating.R;
import com.bumptech.glide.Glide;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.QbSdk;

import my.LogUtil;

public class BasisApp extends Application {
    private static BasisApp APP = null;
    public static BaseAnimatorSet bas_in = new BounceBottomEnter();
    public static BaseAnimatorSet bas_out = new SlideBottomExit();
    private static Handler handler;
    public static boolean isProgramExit;
    public static Context mContext;
    static Toast mToast;
    public static String DIR_PATH_USER;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getBaseContext();
        isProgramExit = false;
        APP = this;
        handler = new Handler();
        DIR_PATH_USER = getFilesDir().getAbsolutePath() + "/";
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);
        ImageLoader.getInstance().init(config);
        initX5();
    }

    private void initJpush() {
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setDebugMode(true);
        JAnalyticsInterface.initCrashHandler(this);
    }

    public static BasisApp getInstance() {
        return APP;
    }

    public static void showToast(final int stringId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (BasisApp.mToast != null) {
                    BasisApp.mToast.cancel();
                }
                BasisApp.mToast = Toast.makeText(BasisApp.mContext, stringId, Toast.LENGTH_SHORT);
                BasisApp.mToast.show();
            }
        });
    }

    public static void showToast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BasisApp.mToast = Toast.makeText(BasisApp.mContext, msg, Toast.LENGTH_SHORT);
                BasisApp.mToast.show();
            }
        });
    }

    void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderForimgpickup());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(9);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    public static void loadImg(Context context, String url, ImageView iv, int defaultImgId) {
        Glide.with(context).load(url).placeholder(defaultImgId).error(defaultImgId).into(iv);
    }

    public static void loadImg(Context context, String url, ImageView iv) {
        loadImg(context, url, iv, R.drawable.base_transparent);
    }

    public static void loadImg(String url, ImageView iv) {
        loadImg(mContext, url, iv, R.drawable.base_transparent);
    }

    public static void loadImgAsbitmap(Context context, String url, ImageView iv, int defaultImgId) {
        Glide.with(context).load(url).asBitmap().placeholder(defaultImgId).into(iv);
    }

    // Initialises the Tencent X5 web core
    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                LogUtil.d("app", " onViewInitFinished is " + isX5Core);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
