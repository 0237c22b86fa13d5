/*
 * Lists rent bills. setDatalist stores the list and refreshes the view, getItemCount reports its
 * size, and each row inflates item_rent_bill. CateHolder binds the row's icon, pay, room and
 * address views through ButterKnife. A caller can register an OnPayClickListener that receives a
 * row position.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.RentBillBean;

import java.util.ArrayList;

/**
 * 租房账单
 */

public class RentBillAdapter extends RecyclerView.Adapter {

    /**
     * Context used to inflate rows. mListener stays null until setOnPayClickListener is called.
     */
    private Context context;
    private OnPayClickListener mListener;

    public RentBillAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held by reference: changes to the caller's list show only after another setDatalist or
     * notify call.
     */
    private ArrayList<RentBillBean.DataBean> datalist;

    public void setDatalist(ArrayList<RentBillBean.DataBean> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rent_bill, parent, false);
        return new CateHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CateHolder childHolder = (CateHolder) holder;



    }

    @Override
    public int getItemCount() {

        // Zero rows until a list has been set.
        return datalist == null ? 0 : datalist.size();
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The position passed is an adapter position, which indexes into datalist.
     */
    public interface OnPayClickListener {
        void onPayResult(int position);
    }

    class CateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.item_pay)
        TextView mItemPay;
        @BindView(R.id.item_room)
        TextView mItemRoom;
        @BindView(R.id.item_address)
        TextView mItemAddress;

        CateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
