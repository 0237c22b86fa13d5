/*
 * Renders the goods of one category as small cards, each showing an image, name, price and buyer
 * count. The list arrives once through the constructor. The only output is the oneClick callback,
 * which reports the tapped card's index. Mall0Adapter builds one of these per category row and
 * relays that index outward together with the row's own index.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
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

import java.util.ArrayList;

/**
 * 商城底部分类中的横向商品列表
 */
public class Mall1Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held as passed; a null list gives no cards.
     */
    private ArrayList<CateGoodsBean> datalist;

    public Mall1Adapter(Context context, ArrayList<CateGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the card itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item1_goods_sma, parent, false);
        return new Mall1Holder(v);
    }

    /**
     * Read at tap time, so a listener set after binding still gets clicks; while it is null, taps
     * do nothing.
     */
    OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnOneClick(OnOneClick oneClick) {
        onOneClick = oneClick;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Mall1Holder holder = (Mall1Holder) viewHolder;
        CateGoodsBean bean = datalist.get(position);

        GlideImgUtil.glidePic(context, bean.getImage(), holder.igImgIv, 5);
        holder.igNameTv.setText(bean.getName());
        // The text is ￥ followed by getMoney's string form; the buyer line appends 人购买, so 30
        // buyers reads 30人购买.
        holder.igPriceTv.setText("￥" + bean.getMoney());
        holder.igBuynumTv.setText(bean.getGoodsbuyernum() + "人购买");
        // The whole card is the tap target, and the index it reports is the position captured at
        // this bind.
        holder.itemGoodsSma.setOnClickListener(new View.OnClickListener() {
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
        // A null list gives zero cards instead of failing.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * ButterKnife.bind fills these five fields from item1_goods_sma through
     * Mall1Adapter$Mall1Holder_ViewBinding.
     */
    class Mall1Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_goods_sma)
        ConstraintLayout itemGoodsSma;
        @BindView(R.id.ig_img_iv)
        ImageView igImgIv;
        @BindView(R.id.ig_name_tv)
        TextView igNameTv;
        @BindView(R.id.ig_price_tv)
        TextView igPriceTv;
        @BindView(R.id.ig_buynum_tv)
        TextView igBuynumTv;

        Mall1Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
