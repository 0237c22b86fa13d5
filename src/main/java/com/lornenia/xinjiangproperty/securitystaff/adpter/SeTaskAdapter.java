/*
 * Renders plans (TaskSeBean.DataBean.PlansBean) as cards inflated from item4_task_se. Binding
 * copies the plan's name, gate sentry name, check point string, start and end time texts and main
 * content into the card, and picks one of two shift labels from the plan status. The main content
 * passes through MyUtil.outH5sign before display. A tap on the card goes to the OnOneClick
 * listener with the row position.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.securitystaff.bean.TaskSeBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;

public class SeTaskAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TaskSeBean.DataBean.PlansBean> datalist;

    public SeTaskAdapter(Context context, ArrayList<TaskSeBean.DataBean.PlansBean> datalist) {
        this.context = context;
        this.datalist=datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item4_task_se,parent,false);
        return new SeTaskHolder(view);
    }
    /**
     * Card tap listener; while it is null, taps are ignored.
     */
    OnOneClick onOneClick;
    public interface OnOneClick{
        void oneClick(int position);
    }
    public void setOnOneClick(OnOneClick onOneClick){
        this.onOneClick=onOneClick;
    }
    OnTwoClick onTwoClick;
    public interface OnTwoClick{
        void twoClick(int position);
    }
    public void setOnTwoClick(OnTwoClick onTwoClick){
        this.onTwoClick=onTwoClick;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SeTaskHolder seTaskHolder= (SeTaskHolder) holder;
        // position indexes datalist directly, so the list must not shrink without notifying the
        // adapter.
        TaskSeBean.DataBean.PlansBean plansBean =datalist.get(position);
        seTaskHolder.steiTitleTv.setText(plansBean.getName());
        // getGatesentry() must be non-null, since its name is read directly.
        seTaskHolder.steiAddressTv.setText(plansBean.getGatesentry().getName());
        // Status is compared as a string: exactly "1" selects the first shift label, and any other
        // value, null included, selects the second. Putting the constant first keeps a null status
        // from throwing.
        if ("1".equals(plansBean.getStatus())){
            seTaskHolder.steiFlightTv.setText("夜班");
        }else {
            seTaskHolder.steiFlightTv.setText("白班");
        }
        seTaskHolder.steiCheckaddressTv.setText(plansBean.getChecknames_str());
        seTaskHolder.steiStarttmeTv.setText(plansBean.getStarttime_text());
        seTaskHolder.steiEndtimeTv.setText(plansBean.getEndtime_text());
        seTaskHolder.steiContentTv.setText(MyUtil.outH5sign(plansBean.getMaincontent()));

        // The listener is on the CardView root, so a tap anywhere on the card counts.
        seTaskHolder.itemSeTask.setOnClickListener(new View.OnClickListener() {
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
        // A null list shows nothing.
        return datalist==null?0:datalist.size();
    }

    /**
     * Holds the card's views. ButterKnife fills the fields in the constructor and throws if a view
     * is missing, so every field is non-null once construction ends.
     */
    class SeTaskHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stei_title_tv)
        TextView steiTitleTv;
        @BindView(R.id.stei_address_tv)
        TextView steiAddressTv;
        @BindView(R.id.stei_flight_tv)
        TextView steiFlightTv;
        @BindView(R.id.stei_checkaddress_tv)
        TextView steiCheckaddressTv;
        @BindView(R.id.stei_starttme_tv)
        TextView steiStarttmeTv;
        @BindView(R.id.stei_endtime_tv)
        TextView steiEndtimeTv;
        @BindView(R.id.stei_content_tv)
        TextView steiContentTv;
        @BindView(R.id.stei_btn_tv)
        TextView steiBtnTv;
        @BindView(R.id.item_se_task)
        CardView itemSeTask;

        SeTaskHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
