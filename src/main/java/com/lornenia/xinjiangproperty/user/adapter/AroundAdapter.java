/*
 * Shows nearby shop entries in a RecyclerView, one item1_around row per entry in the caller's
 * list. onCreateViewHolder inflates a row, and AroundHolder binds its views; onBindViewHolder
 * fills those views from the entry at that position and attaches click handlers. Taps are passed
 * outward through two optional callbacks: a row tap reports the position, and a phone tap reports
 * the phone text.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.AroundListBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

public class AroundAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list itself, not a copy, so the caller must notify the adapter after changing
     * it.
     */
    private ArrayList<AroundListBean.DataBeanX.DataBean> datalist;

    public AroundAdapter(Context context, ArrayList<AroundListBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_around, viewGroup, false);
        return new AroundHolder(view);
    }

    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still gets
     * taps; while it is null, row taps do nothing.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final AroundHolder holder = (AroundHolder) viewHolder;

        final AroundListBean.DataBeanX.DataBean datum = datalist.get(i);

        // Image loading is handed to GlideImgUtil with the row's own ImageView, which is reused as
        // holders are recycled.
        GlideImgUtil.glidePic(context, datum.getImage(), holder.ialImgIv);
        holder.ialAddressTv.setText(datum.getAddress());
        holder.ialNameTv.setText(datum.getName());
        holder.ialPhoneTv.setText(datum.getTel());
        // The goods count is shown with a unit suffix, so a count of 12 renders as "12个".
        holder.ialNumTv.setText(datum.getGoodsCount() + "个");

        holder.itemAroundList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i);
                }
            }
        });

        holder.ialPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoClick != null) {
                    // Sends the text currently shown, which is the tel value written above, so the
                    // callback gets exactly what the user sees.
                    onTwoClick.twoClick(holder.ialPhoneTv.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return datalist == null ? 0 : datalist.size();
    }

    class AroundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ial_img_iv)
        ImageView ialImgIv;
        @BindView(R.id.ial_name_tv)
        TextView ialNameTv;
        @BindView(R.id.ial_address_tv)
        TextView ialAddressTv;
        @BindView(R.id.ial_num_tv)
        TextView ialNumTv;
        @BindView(R.id.item_around_list)
        LinearLayout itemAroundList;
        @BindView(R.id.ial_phone_tv)
        TextView ialPhoneTv;

        /**
         * ButterKnife.bind fills the annotated fields below from view; without this call they stay
         * null.
         */
        AroundHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnTwoClick {
        void twoClick(String phone);
    }
}
