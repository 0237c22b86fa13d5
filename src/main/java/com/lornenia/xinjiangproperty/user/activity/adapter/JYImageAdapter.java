/*
 * Shows a list of image paths, each appended to the server base address and loaded by Glide
 * straight into the row's ImageViewPlus; unlike the media image adapter, it sets no
 * width-to-height ratio.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;

import java.util.List;

public class JYImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public JYImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load("https://server.example" + item)
                .into((ImageViewPlus) helper.getView(R.id.iv_logo));
    }
}
