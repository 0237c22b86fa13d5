/*
 * Shows announcement notices in a RecyclerView, one item1_home_notice row per list entry. Each row
 * shows the notice's title and its creation-time text, and its context text is left empty. A tap
 * on the row's layout passes the position to the optional OnOneClick callback. ButterKnife fills
 * the holder's views when the holder is created.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.AnnouncementNoticeListBean;

import java.util.ArrayList;

public class AnnouncementNoticeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference; the adapter reads whatever the list holds at bind time.
     */
    private ArrayList<AnnouncementNoticeListBean.DataBeanX.DataBean> datalist;

    public AnnouncementNoticeAdapter(Context context, ArrayList<AnnouncementNoticeListBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_notice, parent, false);
        return new HomeNoticeHolder(view);
    }

    /**
     * Callback for row taps. When it is null, taps do nothing.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeNoticeHolder noticeHolder = (HomeNoticeHolder) holder;
        // position must be within datalist, otherwise get throws.
        AnnouncementNoticeListBean.DataBeanX.DataBean datalistbean = datalist.get(position);
        noticeHolder.txtTitle.setText(datalistbean.getTitle());
        noticeHolder.txtDate.setText(datalistbean.getCreate_time_text());
        // The text is cleared on every bind, so a recycled row never keeps text from an earlier
        // item.
        noticeHolder.txtContext.setText("");
        // The listener is replaced on each bind and captures this bind's position.
        noticeHolder.llItemMes.setOnClickListener(new View.OnClickListener() {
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
        // A null list yields zero rows.
        return datalist == null ? 0 : datalist.size();

    }


    class HomeNoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtContext)
        TextView txtContext;
        @BindView(R.id.llItemMes)
        LinearLayout llItemMes;

        HomeNoticeHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }


    }
}
