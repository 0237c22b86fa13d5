/*
 * Fills each rental listing row with its title, contact name, creation time, monthly price,
 * description and phone, and registers tv_delete as a child click. Each bind also builds a nested
 * three-column grid from the listing's comma-separated image string and attaches a new
 * JYImageAdapter to it.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.JYRentBean;
import com.lornenia.xinjiangproperty.utils.JYFullyGridLayoutManager;
import com.lornenia.xinjiangproperty.utils.JYSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JYMyRentAdapter extends BaseQuickAdapter<JYRentBean.DataBeanX.DataBean, BaseViewHolder> {

    public JYMyRentAdapter(int layoutResId, List<JYRentBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYRentBean.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_contacts_name, item.getName());
        helper.setText(R.id.tv_dateline, item.getCreate_time_text());
        // For example, a price of "1500" is shown as "¥ 1500/月", where 月 marks a monthly amount.
        helper.setText(R.id.tv_price, "¥ " + item.getPrice() + "/月");
        helper.setText(R.id.tv_content, item.getIntrocontent());
        helper.setText(R.id.tv_mobile, item.getTel());
        JYFullyGridLayoutManager layoutManager = new JYFullyGridLayoutManager(mContext, 3, 1, false);
        RecyclerView rec = (RecyclerView) helper.getView(R.id.rec_img);
        rec.setLayoutManager(layoutManager);
        // Adds a decoration only when none exists; reused rows keep theirs, and adding one on
        // every bind would widen the spacing each time.
        if (rec.getItemDecorationCount() == 0) {
            rec.addItemDecoration(new JYSpaceItemDecoration(20));
        }
        // Turned off so the inner grid does not scroll on its own inside the outer list.
        rec.setNestedScrollingEnabled(false);
        List<String> datas = new ArrayList<>();
        // For example, "a.jpg,b.jpg" becomes two entries; without a comma, the whole string
        // becomes the single entry.
        if (item.getListimages().contains(",")){
            datas.addAll(Arrays.asList(item.getListimages().split(",")));
        }else {
            datas.add(item.getListimages());
        }
        JYImageAdapter adapter = new JYImageAdapter(R.layout.jy_item_img, datas);
        rec.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
