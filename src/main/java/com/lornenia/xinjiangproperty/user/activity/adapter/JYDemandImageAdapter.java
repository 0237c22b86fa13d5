/*
 * Prefixes each picked media item's path with the server base address, loads it as a bitmap and
 * shows it in the row's ImageViewPlus. Because the code waits for the decoded bitmap, it can set
 * the view's ratio from the image's width over height before assigning the bitmap. The row is
 * therefore sized to the picture's proportions.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;

import java.util.List;

public class JYDemandImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public JYDemandImageAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LocalMedia item) {
        Glide.with(mContext).asBitmap()
                .load("https://server.example" + item.getPath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        // For example, a 1200 by 800 bitmap gives a ratio of 1.5; the float casts
                        // keep the fraction, which integer division would cut down to 1.
                        int h = resource.getHeight();
                        ((ImageViewPlus) helper.getView(R.id.iv_logo)).setRatio((float) w / (float) h);
                        ((ImageViewPlus) helper.getView(R.id.iv_logo)).setImageBitmap(resource);
                    }
                });
    }
}
