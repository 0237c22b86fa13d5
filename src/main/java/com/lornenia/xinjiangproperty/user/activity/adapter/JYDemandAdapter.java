/*
 * Fills each demand row with the house name, creation time, handling time and main content, and
 * sets a status text chosen by the list type given at construction. The evaluate control starts
 * hidden in every row and becomes visible only in type 4 lists, for items whose status string is
 * "4".
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.JYDemandBean;

import java.util.List;

public class JYDemandAdapter extends BaseQuickAdapter<JYDemandBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: types 1, 3 and 4 each write their own status text, while 2
     * and any other value leave tv_status untouched.
     */
    private int type;

    public JYDemandAdapter(int layoutResId, List<JYDemandBean.DataBeanX.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JYDemandBean.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.tv_eva);
        helper.setText(R.id.tv_demand, item.getHouseName());
        helper.setText(R.id.tv_release_time, item.getCreateTime());
        helper.setText(R.id.tv_in_door, item.getDealTime());
        helper.setText(R.id.tv_content, item.getMaincontent());
        // Hidden again on every bind because rows are reused; without this, a row reused from a
        // type 4 item with status "4" could keep showing the button.
        helper.getView(R.id.tv_eva).setVisibility(View.GONE);
        switch (type) {
            case 1:
                helper.setText(R.id.tv_status, "等待师傅接单");
                break;
            case 2:
                break;
            case 3:
                helper.setText(R.id.tv_status, "师傅已接单");
                break;
            case 4:
                helper.setText(R.id.tv_status, "师傅已完成");
                if (item.getStatus().equals("4")) {
                    helper.getView(R.id.tv_eva).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
