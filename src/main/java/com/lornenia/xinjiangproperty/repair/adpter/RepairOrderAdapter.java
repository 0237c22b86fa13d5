/*
 * Shows repair tasks in a RecyclerView: each row inflates a card layout, fills four text views
 * from one TaskReBean.DataBean (house name, creation time, deal time, main content), and reports a
 * tap on the card to a listener as the row position. The constructor keeps the caller's list
 * reference rather than a copy, so the caller changes that list and then notifies the adapter.
 * Listeners are set after construction and may stay null.
 */
package com.lornenia.xinjiangproperty.repair.adpter;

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
import com.lornenia.xinjiangproperty.repair.bean.TaskReBean;

import java.util.ArrayList;

public class RepairOrderAdapter extends RecyclerView.Adapter{
 
    private Context context;

    /**
     * Same list object the caller passed in; a null list simply shows no rows.
     */
    private ArrayList<TaskReBean.DataBean> datalist;

    public RepairOrderAdapter(Context context, ArrayList<TaskReBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card the parent's layout params without
        // attaching it, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_repair, parent, false);
        RepairOrderHolder holder = new RepairOrderHolder(view);
        return holder;
    }

    OnOneClick onOneClick;
    /**
     * Receives the position of a tapped card; registered through setOnOneClick.
     */
    public interface OnOneClick{
        void oneClick(int position);
    }
    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    OnTwoClick onTwoClick;
    public interface OnTwoClick{
        void twoClick(int position);
    }
    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RepairOrderHolder.
        final RepairOrderHolder repairOrderHolder = (RepairOrderHolder) holder;
        final TaskReBean.DataBean dataBean = datalist.get(position);
        repairOrderHolder.rtiTitleTv.setText(dataBean.getHouseName());
        repairOrderHolder.rtiReleasetimeTv.setText(dataBean.getCreateTime());
        repairOrderHolder.rtiExpecttimeTv.setText(dataBean.getDealTime());
        repairOrderHolder.rtiCotentTv.setText(dataBean.getMaincontent());

        // A new listener replaces the old one each time a recycled holder is rebound, so the
        // captured position always matches the row now shown; with no onOneClick set, a tap does
        // nothing.
        repairOrderHolder.itemRepairTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick!=null){
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows zero rows instead of failing.
        return datalist==null?0:datalist.size();
    }

    class RepairOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rti_title_tv)
        TextView rtiTitleTv;
        @BindView(R.id.rti_releasetime_tv)
        TextView rtiReleasetimeTv;
        @BindView(R.id.rti_expecttime_tv)
        TextView rtiExpecttimeTv;
        @BindView(R.id.rti_cotent_tv)
        TextView rtiCotentTv;
        @BindView(R.id.item_repair_task)
        CardView itemRepairTask;
        public RepairOrderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; the returned Unbinder is
            // not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
