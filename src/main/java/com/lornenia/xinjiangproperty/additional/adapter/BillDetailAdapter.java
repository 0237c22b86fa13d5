/*
 * Shows rent bill entries as rows, each labelled deposit or rent, with its amount and a
 * start-to-end date range, and highlights the one row the user last tapped. A tap stores that
 * row's position in index, reports it to the OnPayClickListener, then redraws every row so the old
 * highlight is cleared and the new one drawn in onBindViewHolder. No rows appear until setDatalist
 * is given a list, because getItemCount returns 0 while datalist is null.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.RentBillBean;
import com.lornenia.xinjiangproperty.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RentBillBean.DataBean> datalist;
    private Map<Integer, Boolean> billSelectMap = new HashMap<>();
    /**
     * Position of the highlighted row; -1 means no row has been tapped yet.
     */
    private int index = -1;
    private OnPayClickListener mListener;

    public BillDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws all rows; later edits to that list need another
     * notify call to show.
     */
    public void setDatalist(List<RentBillBean.DataBean> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }


    private void count() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BillDetailAdapter.CateHolder(LayoutInflater.from(context).inflate(R.layout.item_bill_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        BillDetailAdapter.CateHolder cateHolder = (BillDetailAdapter.CateHolder) holder;
        RentBillBean.DataBean dataBean = datalist.get(position);
        // Type 1 is shown as deposit (押金); every other type value is shown as rent (租金).
        if (dataBean.type == 1) {
            cateHolder.mItemName.setText("押金");
        } else {
            cateHolder.mItemName.setText("租金");
        }
        cateHolder.mItemMoneys.setText("¥" + dataBean.money);
        // from_time and to_time are multiplied by 1000 before formatting, so they are taken as
        // seconds; for example 60 becomes 60000 ms. Both ends use yyyyMMdd and are joined with
        // "-".
        cateHolder.mItemTime.setText(TimeUtil.getLongToDate(dataBean.from_time * 1000, "yyyyMMdd") + "-" + TimeUtil.getLongToDate(dataBean.to_time * 1000, "yyyyMMdd"));
        // The highlighted row gets the light background and orange text; all others get the grey
        // background and dark text, reset explicitly because holders are reused.
        if (index == cateHolder.getAdapterPosition()) {
            cateHolder.mLayoutBg.setBackgroundResource(R.drawable.shape_fff7f4_bg_5);
            cateHolder.mItemName.setTextColor(context.getResources().getColor(R.color.color_fd945f));
            cateHolder.mItemTime.setTextColor(context.getResources().getColor(R.color.color_fd945f));
            cateHolder.mItemMoneys.setTextColor(context.getResources().getColor(R.color.color_fd945f));

        } else {
            cateHolder.mLayoutBg.setBackgroundResource(R.drawable.shape_b8b8b8_bg_5);
            cateHolder.mItemName.setTextColor(context.getResources().getColor(R.color.color_282828));
            cateHolder.mItemTime.setTextColor(context.getResources().getColor(R.color.color_282828));
            cateHolder.mItemMoneys.setTextColor(context.getResources().getColor(R.color.color_282828));
        }

        // position is captured at bind time; the listener hears it before notifyDataSetChanged
        // rebinds every row with the new index.
        cateHolder.mLayoutBg.setOnClickListener(view -> {
            index = position;
            if (mListener != null) {
                mListener.onPay(position);
            }
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view draws nothing instead of failing.
        return datalist == null ? 0 : datalist.size();
    }


    /**
     * Throws if setDatalist has not supplied a list yet or position is out of range.
     */
    public RentBillBean.DataBean getItem(int position) {
        return datalist.get(position);
    }

    public void setOnPayClickListener(OnPayClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnPayClickListener {
        void onPay(int position);
    }

    /**
     * Its fields are filled by ButterKnife.bind through BillDetailAdapter$CateHolder_ViewBinding.
     */
    class CateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_time)
        TextView mItemTime;
        @BindView(R.id.item_moneys)
        TextView mItemMoneys;
        @BindView(R.id.layout_bg)
        ConstraintLayout mLayoutBg;

        CateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
