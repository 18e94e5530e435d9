package com.app.waterheating.view;

import android.content.Context;
import android.widget.ImageView;

import com.app.waterheating.basis.BasisApp;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载
 */
public class GlideImageLoader extends ImageLoader {
    private final int defaultRes;

    public GlideImageLoader(int defaultRes) {
        this.defaultRes = defaultRes;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BasisApp.loadImg(context, (String) path, imageView, defaultRes);
    }
}
