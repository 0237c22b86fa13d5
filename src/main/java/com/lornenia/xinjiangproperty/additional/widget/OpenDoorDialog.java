/*
 * Shows an image and a status text in a dialog that does not close on an outside touch. The
 * constructor inflates the layout and binds both views through ButterKnife, and callers then fill
 * them through the two setters.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

/**
 * 开门
 */
@SuppressWarnings({"all"})
public class OpenDoorDialog extends Dialog {
    @BindView(R.id.img_show)
    ImageView mImgShow;
    @BindView(R.id.tv_statue)
    TextView mTvStatue;

    private Context mContext;
    public OpenDoorDialog(Context context) {
        // 传入主题
        super(context, R.style.MyDialog);
        setContentView(R.layout.dailog_open_door);
        ButterKnife.bind(this);
        this.mContext = context;
        this.setCanceledOnTouchOutside(false);
    }

    // Loads the URL into mImgShow through GlideImgUtil.glideHead, using the context captured in
    // the constructor.
    public void setImgShow(String showUrl) {
        GlideImgUtil.glideHead(mContext,showUrl,mImgShow);
    }
    public void setTvStatue(String statue) {
        mTvStatue.setText(statue);
    }
}
