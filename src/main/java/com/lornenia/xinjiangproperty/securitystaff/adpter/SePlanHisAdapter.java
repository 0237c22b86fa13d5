/*
 * Shows TaskSeBean.DataBean entries as plan-history rows, one per entry, with the entry's name as
 * the row text. Rows use the item4_plan_history layout and PlanHisHolder, and a tap on the row
 * container is handed to the OnOneClick listener with the row position. The list passed in is kept
 * by reference, so the caller must notify the adapter after changing it.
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
import com.lornenia.xinjiangproperty.securitystaff.bean.TaskSeBean;

import java.util.ArrayList;

public class SePlanHisAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TaskSeBean.DataBean> datalist;

    public SePlanHisAdapter(Context context, ArrayList<TaskSeBean.DataBean> datalist) {
        this.context = context;
        this.datalist=datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item4_plan_history,parent,false);
        return new PlanHisHolder(view);
    }
    /**
     * Tap callback; it stays null unless setOnOneClick is called.
     */
    OnOneClick onOneClick;
    public interface OnOneClick{
        void oneClick(int position);
    }
    public void setOnOneClick(OnOneClick onOneClick){
        this.onOneClick=onOneClick;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PlanHisHolder planHisHolder= (PlanHisHolder) holder;
        // RecyclerView passes a position from 0 to getItemCount()-1, so get stays in bounds while
        // the list is unchanged.
        TaskSeBean.DataBean dataBean=datalist.get(position);
        planHisHolder.iplNameTv.setText(dataBean.getName());

        planHisHolder.itemPlanhisLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (onOneClick!=null){
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are zero rows when the list is null.
        return datalist==null?0:datalist.size();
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
