/*
 * Fills a RecyclerView with CateGoodsBean rows that repeat endlessly, and each row runs a live
 * countdown to its item's end time. getItemCount reports Integer.MAX_VALUE for any non-empty list.
 * Binding and clicks fold each position back with position % size to reach the real list index.
 * Each holder's running CountDownTimer is kept in countDownMap, so rebinding a recycled holder
 * cancels its old timer before starting a new one. Callers should call clearMap when data is
 * refreshed or the page closes, so that no timer keeps updating views.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.TimeUtil;

import java.util.ArrayList;

public class HomeGoodGroupAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CateGoodsBean> datalist;
    /**
     * Maps the hashCode of a holder's iugHourTv to the timer driving that holder. There is one
     * entry per holder view, not one per data item, so the map stays as small as the number of
     * holders created.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public HomeGoodGroupAdapter(Context context, ArrayList<CateGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;
        countDownMap = new SparseArray<>();
    }


    //每次 刷新数据、或者退出页面的时候，记得清理定时器，避免出现 bug
    public void clearMap() {
        // Timers are cancelled before the map is cleared. Clearing alone only drops the
        // references, and the timers would keep ticking and writing into row views.
        cancelAllTimers();

        countDownMap.clear();
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Walks the map by index: keyAt gives each key, and get looks up its timer.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates against the parent for layout params but does not attach. RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_goods_group, parent, false);
        HomeGroupHolder holder = new HomeGroupHolder(view);
        return holder;
    }

    /**
     * The listener receives the real list index (position % size), not the adapter position, which
     * can be huge.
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
        HomeGroupHolder homeGroupHolder = (HomeGroupHolder) holder;

        // Guards the modulo below against division by zero if the list was emptied after the
        // adapter reported items.
        if (datalist.size() > 0) {
            // Example: with 3 goods, adapter position 7 gives 7 % 3 = 1, so the second item is
            // shown.
            CateGoodsBean goodsBean = datalist.get(position % datalist.size());
            GlideImgUtil.glidePic(context, goodsBean.getImage(), homeGroupHolder.iugImgIv, 5);
            homeGroupHolder.iugNameTv.setText(goodsBean.getName());

            // The end time is parsed with the pattern yyyy-MM-dd HH:mm, and the current time is
            // subtracted from it. The result is the remaining time in milliseconds, which is
            // negative once the end has passed.
            long lasttime = TimeUtil.dataOne(goodsBean.getEndtime_text(),"yyyy-MM-dd HH:mm");
            long currents = System.currentTimeMillis();
            lasttime=lasttime-currents;
            // The holder may be recycled from another item whose timer is still running.
            // Cancelling it stops two timers from writing to the same TextViews.
            CountDownTimer countDownTimer = countDownMap.get(homeGroupHolder.iugHourTv.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // A timer starts only when time remains. Otherwise the row shows zeros at once.
            if (lasttime > 0) {
                // Ticks once per second over the remaining span. Example: 90,000 ms remaining
                // gives about 90 ticks before onFinish.
                CountDownTimer cdt = new CountDownTimer(lasttime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The code expects FormatMiss to return at least three colon-separated
                        // parts, read in order as hours, minutes and seconds.
                        String s = TimeUtil.FormatMiss(millisUntilFinished);
                        String[] sss = s.split(":");
                        homeGroupHolder.iugSsTv.setText(sss[2]);
                        homeGroupHolder.iugMinTv.setText(sss[1]);
                        homeGroupHolder.iugHourTv.setText(sss[0]);
                    }

                    @Override
                    public void onFinish() {
                        homeGroupHolder.iugSsTv.setText("00");
                        homeGroupHolder.iugMinTv.setText("00");
                        homeGroupHolder.iugHourTv.setText("00");
                    }
                }.start();

                // Stored under the same key used for the lookup above, so the next bind of this
                // holder finds and cancels this timer.
                countDownMap.put(homeGroupHolder.iugHourTv.hashCode(), cdt);
            } else {
                homeGroupHolder.iugSsTv.setText("00");
                homeGroupHolder.iugMinTv.setText("00");
                homeGroupHolder.iugHourTv.setText("00");
            }
            // The group size, buyer count and price are shown as text built by concatenation
            // around the bean's values.
            homeGroupHolder.iugNumbeTv.setText(goodsBean.getGroup_num() + "人成团");
            homeGroupHolder.iugNumallTv.setText("参团人数" + goodsBean.getBuyernum() + "人");
            homeGroupHolder.iugPriceTv.setText("￥" + goodsBean.getGroup_money());

        }

        // The listener is set even when the list is empty, replacing any listener left from an
        // earlier bind of this holder.
        homeGroupHolder.itemGoodsGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick == null)
                    return;
                // The size is checked again at click time because the list may have changed since
                // binding. The index uses the position captured at bind time.
                if (datalist.size() != 0) {
                    onOneClick.oneClick(position % datalist.size());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list scroll without an end. Rows wrap through the data by
        // modulo. A null or empty list gives 0 rows.
        return datalist != null && datalist.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields from
     * the inflated row.
     */
    class HomeGroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iug_img_iv)
        ImageView iugImgIv;
        @BindView(R.id.iug_name_tv)
        TextView iugNameTv;
        @BindView(R.id.iug_tv0)
        TextView iugTv0;
        @BindView(R.id.iug_hour_tv)
        TextView iugHourTv;
        @BindView(R.id.iug_min_tv)
        TextView iugMinTv;
        @BindView(R.id.iug_ss_tv)
        TextView iugSsTv;
        @BindView(R.id.iug_numbe_tv)
        TextView iugNumbeTv;
        @BindView(R.id.iug_numall_tv)
        TextView iugNumallTv;
        @BindView(R.id.iug_price_tv)
        TextView iugPriceTv;
        @BindView(R.id.iug_join_tv)
        TextView iugJoinTv;
        @BindView(R.id.iug_timecount_tv)
        TextView iugTimecountTv;
        @BindView(R.id.item_userhome_goods_group)
        CardView itemGoodsGroup;


        HomeGroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
