/*
 * Wraps Glide loads into an ImageView, each tied to the lifecycle of the given context; the
 * variants differ only in their request options.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lornenia.xinjiangproperty.R;

/**
 * 图片加载：Pic 为普通图片，Head 为头像；带 No 的不设占位图和出错图
 */
public class GlideImgUtil {

    public static void glidePic(Context context, String url, ImageView imageView) {
        // The same gray color serves as the placeholder while loading and as the error image, so a
        // failed load looks like a pending one.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.color.colorMainGraye).error(R.color.colorMainGraye))
                .into(imageView);
    }

    /**
     * @param radius 圆角（px）
     */
    public static void glidePic(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap;
        // setting an explicit transform replaces Glide's default transform based on the scale
        // type.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.color.colorMainGraye).error(R.color.colorMainGraye))
                .into(imageView);
    }

    public static void glidePicNo(Context context, String url, ImageView imageView) {
        // Loads with no placeholder, no error image and no transform.
        Glide.with(context).load(url).into(imageView);
    }

    public static void glideHead(Context context, String url, ImageView imageView) {
        // Uses the default avatar drawable both while loading and on failure.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_photo_normal).error(R.drawable.ic_photo_normal))
                .into(imageView);
    }

    public static void glideHeadNo(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
