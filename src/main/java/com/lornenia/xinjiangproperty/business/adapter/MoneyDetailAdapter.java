/*
 * Shows wallet withdrawal records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the money-detail row layout and wraps it in a MoneyDetailHolder, which binds its views
 * when it is built. onBindViewHolder writes the amount and time from the record at that position
 * and a fixed title, and hides the sign view. No click handling is attached.
 */
package com.lornenia.xinjiangproperty.business.adapter;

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
import com.lornenia.xinjiangproperty.business.bean.CheckoutDeatilBean;

import java.util.ArrayList;

public class MoneyDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as the caller's own list, not a copy; null gives an empty list.
     */
    private ArrayList<CheckoutDeatilBean.DataBeanX.DataBean> datalist;

    public MoneyDetailAdapter(Context context, ArrayList<CheckoutDeatilBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item2_moneydetail,parent,false);
        return new MoneyDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoneyDetailHolder etwsHolder = (MoneyDetailHolder) holder;
        // Throws if position is outside the list, so getItemCount must match the list being drawn.
        CheckoutDeatilBean.DataBeanX.DataBean db = datalist.get(position);
        // The amount is shown as the yuan sign followed by getMoney's text, e.g. 100 shows as
        // ￥100.
        etwsHolder.imdPriceTv.setText("￥" + db.getMoney());
        db.getStatus();
        // The sign view is hidden on every bind, so no row in this list shows it.
        etwsHolder.imdSignTv.setVisibility(View.GONE);
        // The time is shown as the record's own text, with no parsing or formatting here.
        etwsHolder.imdTimeTv.setText(db.getCreate_time_text());
        // Every row gets the same title, which reads as a wallet withdrawal to a bank card.
        etwsHolder.imdTitleTv.setText("钱包提现-到银行卡");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class MoneyDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imd_title_tv)
        TextView imdTitleTv;
        @BindView(R.id.imd_sign_tv)
        TextView imdSignTv;
        @BindView(R.id.imd_price_tv)
        TextView imdPriceTv;
        @BindView(R.id.imd_time_tv)
        TextView imdTimeTv;
        @BindView(R.id.item_moneydetail_llt)
        ConstraintLayout itemMoneydetailLlt;

        public MoneyDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
