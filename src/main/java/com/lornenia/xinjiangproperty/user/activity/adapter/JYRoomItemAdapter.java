/*
 * Lists the houses of one community and shows each house's name and role tag. Taps on the left
 * area and on the right control go to two separate callbacks, each with the house's current
 * adapter position; if a callback is unset, that tap is ignored.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.JYRoomItemBean;

import java.util.List;

public class JYRoomItemAdapter extends BaseQuickAdapter<JYRoomItemBean, BaseViewHolder> {

    OnOneClick onOneClick;
    OnTwoClick onTwoClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public JYRoomItemAdapter(int layoutResId, List<JYRoomItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, JYRoomItemBean item) {
        helper.setText(R.id.tv_room_num, item.getHouseName());
        helper.setText(R.id.tv_room_tag, item.getHouseRole());
        // Listeners are set again on each bind, and they read getAdapterPosition when tapped
        // rather than at bind time, so the index stays correct after the list changes.
        helper.getView(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    onOneClick.oneClick(helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoClick != null) {
                    onTwoClick.twoClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Reports a tap on the left area; the room list adapter passes it on together with the
     * community row position.
     */
    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnTwoClick {
        void twoClick(int pos);
    }
}
