/*
 * Shows the goods of a service category as RecyclerView rows inflated from item1_server_list. Each
 * bind loads the item's image through GlideImgUtil and shows its name, its price after a yuan
 * sign, its buyer count followed by "人购买", and its content. A tap on the whole row passes its
 * position to the optional OnOneClick callback. ButterKnife fills the CateHolder views when each
 * holder is created.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

/**
 * 所有服务 一级分类列表适配器
 */

public class AllServer_ListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference; the adapter reads whatever the list holds at bind time.
     */
    private ArrayList<CateGoodsBean> datalist;

    public AllServer_ListAdapter(Context context, ArrayList<CateGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_server_list, parent, false);
        return new CateHolder(view);
    }

    /**
     * Callback for row taps. When it is null, taps are ignored.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CateHolder cateHolder = (CateHolder) holder;

        // position must be within datalist, otherwise get throws.
        CateGoodsBean goodsbean = datalist.get(position);
        // Image loading is delegated to GlideImgUtil, given the bean's image value and the row's
        // ImageView.
        GlideImgUtil.glidePic(context, goodsbean.getImage(), cateHolder.igImgIv, 5);
        cateHolder.igNameTv.setText(goodsbean.getName());
        // The money value is appended as text. For example, 12.5 shows as ￥12.5.
        cateHolder.igPriceTv.setText("￥" + goodsbean.getMoney());
        // For example, a buyer count of 30 shows as "30人购买".
        cateHolder.igBuynumTv.setText(goodsbean.getGoodsbuyernum() + "人购买");
        cateHolder.igServerContent.setText(goodsbean.getContent());
        // The listener is replaced on every bind and captures the position of this bind.
        cateHolder.itemGoodsBig.setOnClickListener(new View.OnClickListener() {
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

    class CateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ial_img_server)
        ImageView igImgIv;
        @BindView(R.id.item_server_list)
        ConstraintLayout itemGoodsBig;
        @BindView(R.id.tv_server_name)
        TextView igNameTv;
        @BindView(R.id.tv_server_price)
        TextView igPriceTv;
        @BindView(R.id.ial_num_tv)
        TextView igBuynumTv;
        @BindView(R.id.tv_server_content)
        TextView igServerContent;

        CateHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }


}
