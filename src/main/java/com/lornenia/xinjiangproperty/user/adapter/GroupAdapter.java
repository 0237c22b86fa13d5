/*
 * Lists goods in a RecyclerView, each row showing an image, a name, the number of people needed to
 * form a group, the number who joined, the price and a live countdown to the item's end time. A
 * row whose end time lies ahead starts an android CountDownTimer that rewrites its hour, minute
 * and second fields once a second. Timers are kept in countDownMap per holder, so rebinding a
 * recycled row stops its old timer first. cancelAllTimers stops every stored timer, clearMap also
 * empties the map, and a tap on a row passes its position to OnOneClick.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.TimeUtil;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CateGoodsBean> datalist;
    /**
     * Each holder's hour TextView supplies the key, so a recycled holder finds the timer it
     * started before.
     */
    private SparseArray<CountDownTimer> countDownMap;    //定义一个map

    public GroupAdapter(Context context, ArrayList<CateGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;
        countDownMap = new SparseArray<>();
    }

    /**
     * Timers are cancelled before the map is cleared; clearing alone would drop the references
     * while the timers kept ticking into the rows.
     */
    public void clearMap() {
        cancelAllTimers();
        countDownMap.clear();
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_group, parent, false);
        GroupHolder groupHolder = new GroupHolder(view);
        return groupHolder;
    }

    GroupAdapter.OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        final GroupHolder holder = (GroupHolder) holder_;
        CateGoodsBean orderBean = datalist.get(position);
        GlideImgUtil.glidePic(context, orderBean.getImage(), holder.igpImgIv, 5);
        holder.igpNameTv.setText(orderBean.getName());
        // The remaining time in ms is the end time, parsed with pattern yyyy-MM-dd HH:mm, minus
        // now. An end two minutes away gives about 120000 ms and a countdown that ticks once a
        // second.
        long xiajiashijian = TimeUtil.dataOne(orderBean.getEndtime_text(), "yyyy-MM-dd HH:mm");
        long xianzailiushijian = System.currentTimeMillis();
        long youxiaoshijian = xiajiashijian - xianzailiushijian;
        CountDownTimer countDownTimer = null;
        // The holder may have come from another row whose timer still writes into these TextViews.
        // That timer is cancelled before this row's values go in.
        if (countDownMap.get(holder.igpHourTv.hashCode()) != null) {
            countDownMap.get(holder.igpHourTv.hashCode()).cancel();
        }
        // Only a future end time gets a timer; otherwise all three fields show 00 at once.
        if (youxiaoshijian > 0) {
            countDownTimer = new CountDownTimer(youxiaoshijian, 1000) {
                @Override
                //毫秒为单位倒计时
                public void onTick(long millisUntilFinished) {
                    // The first three colon-separated parts of the formatted remainder are read as
                    // hours, minutes and seconds.
                    String[] strings = TimeUtil.FormatMiss(millisUntilFinished).split(":");
                    holder.igpSsTv.setText(strings[2]);
                    holder.igpMinTv.setText(strings[1]);
                    holder.igpHourTv.setText(strings[0]);
                }

                //倒计时完成
                @Override
                public void onFinish() {
                    holder.igpSsTv.setText("00");
                    holder.igpMinTv.setText("00");
                    holder.igpHourTv.setText("00");
                }
            }.start();
            // put replaces the earlier, now cancelled, timer stored under the same key.
            countDownMap.put(holder.igpHourTv.hashCode(), countDownTimer);
        } else {
            holder.igpSsTv.setText("00");
            holder.igpMinTv.setText("00");
            holder.igpHourTv.setText("00");
        }
        holder.igpNumbeTv.setText(orderBean.getGroup_num() + "人成团");
        holder.igpNumallTv.setText("参团人数" + orderBean.getBuyernum() + "人");
        holder.igpPriceTv.setText("￥" + orderBean.getGroup_money());

        holder.itemGoodsGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    // Reports the position captured when this row was bound.
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty adapter.
        return datalist == null ? 0 : datalist.size();
    }

    class GroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igp_img_iv)
        ImageView igpImgIv;
        @BindView(R.id.igp_name_tv)
        TextView igpNameTv;
        @BindView(R.id.gip_tv0)
        TextView gipTv0;
        @BindView(R.id.igp_hour_tv)
        TextView igpHourTv;
        @BindView(R.id.igp_min_tv)
        TextView igpMinTv;
        @BindView(R.id.igp_ss_tv)
        TextView igpSsTv;
        @BindView(R.id.igp_numbe_tv)
        TextView igpNumbeTv;
        @BindView(R.id.igp_numall_tv)
        TextView igpNumallTv;
        @BindView(R.id.igp_price_tv)
        TextView igpPriceTv;
        @BindView(R.id.igp_join_tv)
        TextView igpJoinTv;
        @BindView(R.id.igp_timecount_tv)
        TextView igpTimecountTv;
        @BindView(R.id.item_goods_group)
        ConstraintLayout itemGoodsGroup;

        GroupHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int position);
    }
}
