/*
 * Lists payment records. setDatalist stores the caller's list and refreshes the view, and
 * getItemCount reports the list's size. Each row inflates item_payment_records, and CateHolder
 * fills its name, time and amount text views through ButterKnife.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.business.bean.SCateBean;

import java.util.ArrayList;

/**
 * 缴费记录
 */

public class PaymentRecordsAdapter extends RecyclerView.Adapter {

    /**
     * Used as the inflater's context for every row.
     */
    private Context context;

    public PaymentRecordsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Kept by reference: a caller's later edits show only after another setDatalist or notify
     * call.
     */
    private ArrayList<SCateBean.DataBean> datalist;

    public void setDatalist(ArrayList<SCateBean.DataBean> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_payment_records, parent, false);
        return new CateHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CateHolder childHolder = (CateHolder) holder;

    }

    @Override
    public int getItemCount() {

        // Before the first setDatalist, datalist is null, so the list shows zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class CateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_time)
        TextView mItemTime;
        @BindView(R.id.item_moneys)
        TextView mItemMoneys;

        CateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
