/*
 * Lists the goods of an order, one row per GoodsBean with picture, name, price and quantity. A tap
 * on a row goes to an optional OnOneClick listener as the row's position. where selects which of
 * two GlideImgUtil loaders fetches the picture.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

/**
 * 底部订单商品列表
 */
public class OrderGoodsAdapter extends RecyclerView.Adapter {
    private Context context;

    private ArrayList<GoodsBean> datalist;
    /**
     * Chooses the image loader: 2 uses glidePic, and any other value uses glidePicNo.
     */
    private int where;

    public OrderGoodsAdapter(Context context, ArrayList<GoodsBean> datalist, int where) {
        this.context = context;
        this.datalist = datalist;
        this.where = where;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new OrderGoodsHolder(view);
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    /**
     * Null until setOnOneClick is called; taps are ignored while it is null.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderGoodsHolder orderGoodsHolder = (OrderGoodsHolder) holder;
        GoodsBean bean = datalist.get(position);
        if (where == 2) {
            GlideImgUtil.glidePic(context, bean.getImage(), orderGoodsHolder.iglImgIv);
        } else {
            GlideImgUtil.glidePicNo(context, bean.getImage(), orderGoodsHolder.iglImgIv);
        }
        orderGoodsHolder.iglNameTv.setText(bean.getName());
        // Prices and counts are shown with prefixes: money 12.5 and count 3 give ￥12.5 and x3.
        orderGoodsHolder.iglPriceTv.setText("￥" + bean.getMoney());
        orderGoodsHolder.iglNumTv.setText("x" + bean.getCount());
        // A new listener is set on each bind and replaces the one a reused row carried. It reports
        // the position captured at bind time, not the row's current adapter position.
        orderGoodsHolder.itemGoodsOrder.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class OrderGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igl_img_iv)
        ImageView iglImgIv;
        @BindView(R.id.igl_name_tv)
        TextView iglNameTv;
        @BindView(R.id.igl_price_tv)
        TextView iglPriceTv;
        @BindView(R.id.igl_num_tv)
        TextView iglNumTv;
        @BindView(R.id.item_goods_order)
        LinearLayout itemGoodsOrder;

        /**
         * Fills the annotated fields through the matching binding class.
         */
        public OrderGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
