/*
 * Shows one row per car with its plate number, and registers the row's delete control as a child
 * click, which the child-click listener of the list using this adapter receives.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.JYCarBean;

import java.util.List;

public class JYCarAdapter extends BaseQuickAdapter<JYCarBean.DataBean, BaseViewHolder> {

    public JYCarAdapter(int layoutResId, List<JYCarBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYCarBean.DataBean item) {
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.tv_car_name, item.getCar_no());//车牌
    }
}
