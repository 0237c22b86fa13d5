/*
 * Shows BannerBean.DataBean images as an endlessly repeating RecyclerView list. getItemCount
 * reports Integer.MAX_VALUE for a non-empty list, and each bind reduces its position by position %
 * size to choose the image. Clicks on a row's layout go to an OnOneClick listener set through
 * setOnOneClick, which receives the same folded index.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.BannerBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

public class HomeServerAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<BannerBean.DataBean> datalist;

    public HomeServerAdapter(Context context, ArrayList<BannerBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_indexserver, parent, false);
        HomeServerHolder holder = new HomeServerHolder(view);
        return holder;
    }

    public interface OnOneClick {
        void oneClick(int posion);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HomeServerHolder serverHolder = (HomeServerHolder) holder;

        // The empty check keeps the modulo from dividing by zero. With no data, the image is left
        // as it was.
        if (datalist.size() > 0) {

            // Example: 4 banners and position 10 give 10 % 4 = 2, the third banner.
            final BannerBean.DataBean dataBean = datalist.get(position % datalist.size());
            GlideImgUtil.glidePic(context,dataBean.getImage(),serverHolder.iuaImgIv);
        }

        // Set on every bind, replacing the listener left on a recycled holder.
        serverHolder.itemUserhomeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick!=null){
                    // When the list has emptied, the raw adapter position is passed instead of a
                    // folded index.
                    onOneClick.oneClick(datalist.size() > 0 ? position % datalist.size() : position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows give the wrap-around scroll. A null or empty list shows nothing.
        return datalist != null && datalist.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields.
     */
    class HomeServerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iua_imgserver_iv)
        ImageView iuaImgIv;
        @BindView(R.id.item_userhome_activity)
        LinearLayout itemUserhomeActivity;


        HomeServerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
