/*
 * Lists IntroHisBean.DataBean records one row per item in a plain, non-repeating RecyclerView
 * list. Each row shows a name, a phone, a community, a creation time and a status text. Unlike the
 * looping adapters, positions are used directly as list indexes. A tap anywhere on a row passes
 * that position to an OnOneClick listener set through setOnOneClick, if one is set.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.IntroHisBean;

import java.util.ArrayList;

public class IntroAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<IntroHisBean.DataBean> datalist;

    public IntroAdapter(Context context, ArrayList<IntroHisBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching; RecyclerView adds the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_intro_list, parent, false);
        IntroHolder holder = new IntroHolder(view);
        return holder;
    }

    /**
     * Receives the adapter position, which here equals the list index.
     */
    public interface OnOneClick {
        void oneClick(int posion);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        IntroHolder introHolder = (IntroHolder) holder;


        // There is no modulo here. position must be below datalist.size(), which holds as long as
        // the list changes only together with a notify call.
        IntroHisBean.DataBean dataBean = datalist.get(position);

        introHolder.iidNameTv.setText(dataBean.getName());
        introHolder.iidPhoneTv.setText(dataBean.getTel());

        introHolder.iidLouTv.setText(dataBean.getCommunity());
        introHolder.iidTimeTv.setText(dataBean.getCreate_time_text());
        // The status is shown as text supplied by the bean.
        introHolder.iidStateTv.setText(dataBean.getStatus_text());

        // The listener goes on the whole itemView rather than the bound card. It is replaced on
        // each bind of a recycled holder.
        introHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    // Passes the position captured when the row was bound, not one read at click
                    // time.
                    onOneClick.oneClick(position);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields.
     */
    class IntroHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iid_name_tv)
        TextView iidNameTv;
        @BindView(R.id.iid_phone_tv)
        TextView iidPhoneTv;
        @BindView(R.id.iid_lou_tv)
        TextView iidLouTv;
        @BindView(R.id.iid_time_tv)
        TextView iidTimeTv;
        @BindView(R.id.iid_state_tv)
        TextView iidStateTv;
        @BindView(R.id.item_intro_llt)
        CardView itemIntroLlt;

        IntroHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
