/*
 * Shows a set of selectable labels, one item1_check row per CheckBean in the caller's list.
 * Binding styles each label by its checkInt flag, and a tap on the label reports the position
 * through the optional OnOneClick callback. The adapter never changes checkInt itself, so a tap
 * changes the look only after the listener updates the data and the row is rebound.
 */
package com.lornenia.xinjiangproperty.user.adapter;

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
import com.lornenia.xinjiangproperty.user.bean.CheckBean;

import java.util.ArrayList;

public class CheckPartAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CheckBean> datalist;

    public CheckPartAdapter(Context context, ArrayList<CheckBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_check, viewGroup, false);
        return new CheckHolder(view);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final CheckHolder holder = (CheckHolder) viewHolder;

        final CheckBean datum = datalist.get(i);
        holder.csignTv.setText(datum.getName());
        // Hidden first so that a recycled holder which showed the mark for a selected item does
        // not keep it.
        holder.csignIv.setVisibility(View.GONE);
        // Only the value 1 counts as selected; any other value, including 0, gets the gray
        // background and no mark.
        if (datum.getCheckInt() == 1) {
            holder.csignTv.setBackgroundResource(R.drawable.shape_rac_littlepink_all5);
            holder.csignIv.setVisibility(View.VISIBLE);
        } else {
            holder.csignTv.setBackgroundResource(R.drawable.shape_rac_lightgray_all5);
        }

        holder.csignTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datalist == null ? 0 : datalist.size();
    }

    class CheckHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.csign_tv)
        TextView csignTv;
        @BindView(R.id.csign_iv)
        ImageView csignIv;

        CheckHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }
}
