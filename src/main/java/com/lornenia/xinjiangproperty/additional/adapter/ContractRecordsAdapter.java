/*
 * Lists signed contract records, one row per record, with a heading built from the contract name
 * and house name and a multi-line body filled from a string resource. Rows appear once setDatalist
 * supplies a list; before that the count is 0. Each row's holder gets its views through
 * ButterKnife.bind.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.TransListBean;
import com.lornenia.xinjiangproperty.utils.TimeUtil;

import java.util.List;

public class ContractRecordsAdapter extends RecyclerView.Adapter {
    private List<TransListBean.DataBean> datalist;
    @BindView(R.id.item_name)
    TextView mItemName;
    @BindView(R.id.item_value)
    TextView mItemValue;
    private Context context;

    public ContractRecordsAdapter(Context context) {
        this.context = context;
    }


    /**
     * Stores the list reference and redraws all rows.
     */
    public void setDatalist(List<TransListBean.DataBean> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContractRecordsAdapter.CateHolder(LayoutInflater.from(context).inflate(R.layout.item_contract_records, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CateHolder cateHolder = (CateHolder) holder;
        TransListBean.DataBean dataBean = datalist.get(position);
        // The two names are joined with no separator between them.
        cateHolder.mItemName.setText(dataBean.name + dataBean.house_name);
        // starttime and endtime are seconds, turned into milliseconds by the ×1000, each shown as
        // yyyyMMdd and joined by "-".
        String timw = TimeUtil.getLongToDate(dataBean.starttime * 1000, "yyyyMMdd") + "-" + TimeUtil.getLongToDate(dataBean.endtime * 1000, "yyyyMMdd");
        String deposit = "押金 ¥" + dataBean.deposit;
        String yueyu = "月租 ¥" + dataBean.rent_money;
        // createdtime is also seconds, shown with date and clock time to the second.
        String timw2 = "签约时间 " + TimeUtil.getLongToDate(dataBean.createdtime * 1000, "yyyy-MM-dd HH:mm:ss");

        // The four strings fill the placeholders of the hetongxiangqing resource in this order:
        // term, deposit, monthly rent, signing time.
        cateHolder.mItemValue.setText(context.getResources().getString(R.string.hetongxiangqing, timw, deposit, yueyu, timw2));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return datalist == null ? 0 : datalist.size();
    }


    class CateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_value)
        TextView mItemValue;

        CateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
