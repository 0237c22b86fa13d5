/*
 * Lists property-fee payment options, each showing a month count and a price, and lets the user
 * pick one by tapping. The selection is held in each item's sfxz value: "1" draws the row
 * highlighted, and anything else draws it plain. A tap sets every item to "0" and the tapped one
 * to "1", redraws the whole list, and then reports the position to the OnOneClick listener if one
 * is set.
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
import com.lornenia.xinjiangproperty.user.bean.PropertPayBean;

import java.util.ArrayList;

public class PropertyPayAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PropertPayBean.PriceBean> datalist;
    OnOneClick onOneClick;

    public PropertyPayAdapter(Context context, ArrayList<PropertPayBean.PriceBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_propertypay, parent, false);
        return new ProPayHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProPayHolder proPayHolder = (ProPayHolder) holder;

        PropertPayBean.PriceBean priceBean = datalist.get(position);

        // A month value of 3 shows as 3个月, and a price of 360 shows as ￥360.
        proPayHolder.iptTimeTv.setText(priceBean.getMonth()+"个月");
        proPayHolder.iptPriceTv.setText("￥"+priceBean.getPrice());

        // The else branch must reset the background and colors because RecyclerView reuses
        // holders. Without it, a row highlighted once would stay highlighted after being rebound
        // to an unselected item.
        if ("1".equals(priceBean.getSfxz())) {
            proPayHolder.itemPropertyPay.setBackground(context.getResources().getDrawable(R.drawable.draw_kuang_main_5));
            proPayHolder.iptTimeTv.setTextColor(context.getResources().getColor(R.color.colorMainPink));
            proPayHolder.iptPriceTv.setTextColor(context.getResources().getColor(R.color.colorMainPink));
        }else {
            proPayHolder.itemPropertyPay.setBackground(context.getResources().getDrawable(R.drawable.shape_rac_white_gray_line1));
            proPayHolder.iptTimeTv.setTextColor(context.getResources().getColor(R.color.colorMainGray3));
            proPayHolder.iptPriceTv.setTextColor(context.getResources().getColor(R.color.colorMainGray3));
        }


        proPayHolder.itemPropertyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first makes the tap a single selection: flags 1,0,0 with a
                // tap on position 2 become 0,0,1.
                for (int i = 0; i < datalist.size(); i++) {
                    datalist.get(i).setSfxz("0");
                }

                datalist.get(position).setSfxz("1");

                // A full refresh is needed because the previously selected row, wherever it is,
                // must be redrawn plain.
                notifyDataSetChanged();

                // The listener runs after the list has been updated, so it sees the new selection.
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn until a list is supplied.
        if (datalist == null){
            return 0;
        }else return datalist.size();
    }

    class ProPayHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ipt_time_tv)
        TextView iptTimeTv;
        @BindView(R.id.ipt_price_tv)
        TextView iptPriceTv;
        @BindView(R.id.item_property_pay)
        LinearLayout itemPropertyPay;

        ProPayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }
}
