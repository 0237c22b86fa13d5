/*
 * Lists notice entries in a RecyclerView, inflating item1_home_notice for each row and filling its
 * title, creation time text and description from the caller's list. HomeMesHolder binds the row's
 * views. onBindViewHolder reads the entry at the position and attaches a click listener to the row
 * container that reports that position to the optional OnOneClick callback.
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
import com.lornenia.xinjiangproperty.user.bean.MesListBean;

import java.util.ArrayList;

public class MesAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so the caller must notify this adapter after changing the list.
     */
    private ArrayList<MesListBean.DataBean> datalist;

    public MesAdapter(Context context, ArrayList<MesListBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_notice, parent, false);
        return new HomeMesHolder(view);
    }

    /**
     * Optional callback. While it is null, row taps do nothing.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast is valid because onCreateViewHolder only creates HomeMesHolder.
        HomeMesHolder mesHolder = (HomeMesHolder) holder;
        final MesListBean.DataBean databean = datalist.get(position);
        //设置标题
        mesHolder.txtTitle.setText(databean.getTitle());
        //设置时间
        mesHolder.txtDate.setText(databean.getCreatetime_text());
        //设置内容
        mesHolder.txtContext.setText(databean.getDescription());

        // The listener captures the position of this bind, and each rebind of the holder replaces
        // it.
        mesHolder.llItemMes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) onOneClick.oneClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class HomeMesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtContext)
        TextView txtContext;
        @BindView(R.id.llItemMes)
        LinearLayout llItemMes;

        HomeMesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int position);
    }
}
