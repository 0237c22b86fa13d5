/*
 * Lists payment-history entries in a RecyclerView, inflating item1_pay_history for each row.
 * onCreateViewHolder builds a PayhisHolder, whose constructor binds the row views.
 * onBindViewHolder then fills that holder with the name, creation time and money amount of the
 * entry at the position.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.WaterhisBean;

import java.util.ArrayList;

public class PayHis2Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored by reference, not copied, so changes need a notify call on this adapter to appear.
     */
    private ArrayList<WaterhisBean.DataBean> datalist;

    public PayHis2Adapter(Context context, ArrayList<WaterhisBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_pay_history, parent, false);
        return new PayhisHolder(view);
    }
    OnOneClick onOneClick;
    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates PayhisHolder.
        PayhisHolder payhisHolder = (PayhisHolder) holder;
        // The entry supplies the name, createtime and money shown below. Money is joined to the ￥
        // sign by string concatenation, so a value of 12.5 shows as ￥12.5.
        final WaterhisBean.DataBean databean = datalist.get(position);
        //设置标题
        payhisHolder.iphTitleTv.setText(databean.getName());
        //设置时间
        payhisHolder.iphTimeTv.setText(databean.getCreatetime());
        //设置价格
        payhisHolder.iphPriceTv.setText("￥"+databean.getMoney());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor.
     */
    class PayhisHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iph_title_tv)
        TextView iphTitleTv;
        @BindView(R.id.iph_time_tv)
        TextView iphTimeTv;
        @BindView(R.id.iph_price_tv)
        TextView iphPriceTv;
        @BindView(R.id.item_payhistory_llt)
        LinearLayout itemPayhistoryLlt;

        PayhisHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int position);
    }
}
