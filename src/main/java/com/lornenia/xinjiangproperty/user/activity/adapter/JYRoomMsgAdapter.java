/*
 * Lists the people linked to a house, showing each person's phone, role and avatar, and registers
 * the delete, main and verify controls as child clicks. A person with status 0 shows a
 * pending-review label in place of the role, together with the verify control.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.install.GlideApp;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;
import com.lornenia.xinjiangproperty.user.bean.JYRoomMsgBean;

import java.util.List;

public class JYRoomMsgAdapter extends BaseQuickAdapter<JYRoomMsgBean.DataBean.HouseUserBean, BaseViewHolder> {


    public JYRoomMsgAdapter(int layoutResId, List<JYRoomMsgBean.DataBean.HouseUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYRoomMsgBean.DataBean.HouseUserBean item) {
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_room_person_verify);
        helper.setText(R.id.tv_person_mobile, item.getPhone());
        helper.setText(R.id.tv_person_id, item.getRole());
        //设置网络图片
        GlideApp.with(mContext)
                .load("https://server.example" + item.getImg())
                .error(R.drawable.ic_photo_normal)
                .into(((ImageViewPlus) helper.getView(R.id.iv_logo)));
        // Status 0 replaces the role text set above with "pending review" and shows the verify
        // control; any other status hides it, which also resets reused rows.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_person_id, "待审核");
            helper.getView(R.id.tv_room_person_verify).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_room_person_verify).setVisibility(View.GONE);
        }

    }
}
