/*
 * Lists houses the user can pay fees for, one row per entry, with an icon chosen by the fee kind
 * the adapter was built with. pageType is fixed at construction, so every row shows the same icon:
 * property, water or electricity. Each row shows the community and house names and a fixed pay-now
 * label. A tap on the row hands its position to the OnOneClick listener, which the caller can map
 * back to its list.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.PropertyListBean;

import java.util.ArrayList;

public class PropertypaylistAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PropertyListBean.DataBean> datalist;
    /**
     * Compared case-sensitively against "property", "Water" and "Electricity" when rows are bound.
     */
    private String pageType;

    OnOneClick onOneClick;

    public PropertypaylistAdapter(Context context, ArrayList<PropertyListBean.DataBean> datalist, String pageType) {
        this.context = context;
        this.datalist = datalist;
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false applies the parent's layout params without
        // attaching the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_property_roomcheck, parent, false);
        return new PropayHolder(view);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PropayHolder propayHolder = (PropayHolder) holder;

        PropertyListBean.DataBean dataBean = datalist.get(position);

        propayHolder.pfPaynowTv.setText("立即缴费");

        // equals is called on the literal, so a null pageType matches no branch instead of
        // throwing.
        if ("property".equals(pageType)) {
            propayHolder.imgType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home1_property));
        }else if ("Water".equals(pageType)) {
            propayHolder.imgType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home1_water));
        }else if ("Electricity".equals(pageType)) {
            propayHolder.imgType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home1_electric));
        }

        // Both texts come straight from the entry for this position.
        propayHolder.pfTitleTv.setText(dataBean.getCommunityName());
        propayHolder.pfAddressTv.setText(dataBean.getHouseName());

        propayHolder.item1PayfeesLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and with none set a tap does nothing.
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (datalist == null) {
            return 0;
        } else return datalist.size();
    }

    class PropayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgType)
        ImageView imgType;
        @BindView(R.id.pf_title_tv)
        TextView pfTitleTv;
        @BindView(R.id.pf_address_tv)
        TextView pfAddressTv;
        @BindView(R.id.pf_paynow_tv)
        TextView pfPaynowTv;
        @BindView(R.id.item1_payfees_llt)
        LinearLayout item1PayfeesLlt;

        PropayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
