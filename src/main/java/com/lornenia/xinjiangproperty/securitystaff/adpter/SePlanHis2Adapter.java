/*
 * Lists the dated entries of a PlanTimeBean as rows inflated from item4_plan_history, each
 * labelled with the entry's date followed by a fixed Chinese suffix. The row container,
 * itemPlanhisLlt, forwards taps to the OnOneClick listener as the row position. It shares its
 * layout and holder shape with SePlanHisAdapter but takes its rows from a different data type.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.annotation.SuppressLint;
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
import com.lornenia.xinjiangproperty.securitystaff.bean.PlanTimeBean;

import java.util.ArrayList;

public class SePlanHis2Adapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PlanTimeBean.DataBeanX.DataBean> datalist;
    private String name;

    public SePlanHis2Adapter(Context context, ArrayList<PlanTimeBean.DataBeanX.DataBean> datalist, String name) {
        this.context = context;
        this.datalist = datalist;
        this.name=name;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item4_plan_history, parent, false);
        return new PlanHisHolder(view);
    }

    /**
     * Null until setOnOneClick is called; clicks before that are dropped.
     */
    OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Valid because onCreateViewHolder builds only PlanHisHolder.
        PlanHisHolder planHisHolder = (PlanHisHolder) holder;
        PlanTimeBean.DataBeanX.DataBean dataBean = datalist.get(position);
        // The label is built by string concatenation, so a null date prints as the text "null"
        // before the suffix.
        planHisHolder.iplNameTv.setText(dataBean.getDate()+"巡逻记录");

        // Only the LinearLayout container receives the listener, so a tap must land within it.
        planHisHolder.itemPlanhisLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return datalist == null ? 0 : datalist.size();
    }

    class PlanHisHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ipl_name_tv)
        TextView iplNameTv;
        @BindView(R.id.item_planhis_llt)
        LinearLayout itemPlanhisLlt;

        public PlanHisHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
