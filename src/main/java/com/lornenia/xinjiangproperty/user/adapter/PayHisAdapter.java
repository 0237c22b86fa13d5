/*
 * Shows a list of property-fee payments in a RecyclerView, one inflated row per entry of the list
 * passed to the constructor. onCreateViewHolder inflates the row and PayhisHolder binds its views.
 * onBindViewHolder then fills the title with a fixed label, the time with the entry's pay-time
 * text and the price with a yuan sign before the amount. The adapter keeps the caller's list
 * reference, so changes to that list show only after the caller notifies the adapter.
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
import com.lornenia.xinjiangproperty.user.bean.PropertyPayListBean;

import java.util.ArrayList;

public class PayHisAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PropertyPayListBean.DataBean> datalist;
    OnOneClick onOneClick;

    public PayHisAdapter(Context context, ArrayList<PropertyPayListBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from parent while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_pay_history, parent, false);
        return new PayhisHolder(view);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayhisHolder payhisHolder = (PayhisHolder) holder;

        PropertyPayListBean.DataBean dataBean = datalist.get(position);

        payhisHolder.iphTitleTv.setText("缴纳物业费");
        payhisHolder.iphTimeTv.setText(dataBean.getPay_time_text());
        // For example, a money value of 120.00 shows as ￥120.00.
        payhisHolder.iphPriceTv.setText("￥" + dataBean.getMoney());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing, so the adapter can be attached before
        // data arrives.
        if (datalist == null) {
            return 0;
        } else return datalist.size();
    }

    class PayhisHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iph_title_tv)
        TextView iphTitleTv;
        @BindView(R.id.iph_time_tv)
        TextView iphTimeTv;
        @BindView(R.id.iph_price_tv)
        TextView iphPriceTv;
        @BindView(R.id.item_payhistory_llt)
        LinearLayout itemPayhistoryLlt;

        PayhisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
