/*
 * Adapter that lists the goods of an order in a RecyclerView, one OrderGoodsBean per row.
 * onCreateViewHolder inflates item_cart_order into a CartOrHolder, and onBindViewHolder fills in
 * the image, name, price and quantity from the bean at that position. Three position callbacks can
 * be held, with setters for the first two.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.OrderGoodsBean;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;
import com.lornenia.xinjiangproperty.jy_view.adderView;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

public class GoodsOrderCreatAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so changes the caller makes to this list show once the adapter is
     * notified. It may be null.
     */
    private ArrayList<OrderGoodsBean> datalist;
    private Context context;
    OnTwoClick onTwoClick;
    OnThreeClick onThreeClick;


    public GoodsOrderCreatAdapter(Context context, ArrayList<OrderGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent supplies layout params, while false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_order, viewGroup, false);
        CartOrHolder cartorHolder = new CartOrHolder(view);
        return cartorHolder;
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    /**
     * Callback that receives an adapter position.
     */
    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface OnTwoClick {
        void twoClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CartOrHolder cartorHolder = (CartOrHolder) holder;


        OrderGoodsBean bean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, bean.getImage(), cartorHolder.ivShoppingItemImgItemItem);
        cartorHolder.tvShoppingItemTitleItemItem.setText(bean.getName());
        // Prefixes the currency sign and "x": money 12.5 and amount 3 show as "￥12.5" and "x3".
        cartorHolder.tvShoppingItemPriceItemItem.setText("￥" + bean.getMoney());
        cartorHolder.tvShoppingItemCountItemItem.setText("x" + bean.getAmount());


    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never indexes into it.
        return datalist == null ? 0 : datalist.size();
    }


    /**
     * Fields are package-visible because the matching _ViewBinding class assigns them directly.
     */
    class CartOrHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shopping_item_img_item_item)
        ImageViewPlus ivShoppingItemImgItemItem;
        @BindView(R.id.tv_shopping_item_title_item_item)
        TextView tvShoppingItemTitleItemItem;
        @BindView(R.id.iv_shopping_item_add_item_item)
        TextView ivShoppingItemAddItemItem;
        @BindView(R.id.iv_shopping_item_delete_item_item)
        ImageView ivShoppingItemDeleteItemItem;
        @BindView(R.id.tv_shopping_item_price_item_item)
        TextView tvShoppingItemPriceItemItem;
        @BindView(R.id.tv_shopping_item_number_item_item)
        TextView tvShoppingItemNumberItemItem;
        @BindView(R.id.tv_shopping_item_count_item_item)
        TextView tvShoppingItemCountItemItem;
        @BindView(R.id.addr_view)
        adderView addrView;

        CartOrHolder(View view) {
            super(view);
            // Fills the fields above from the row view; binding throws if any id is missing from
            // item_cart_order.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Third position callback, stored in onThreeClick.
     */
    public interface OnThreeClick {
        void threeClcik(int position);
    }
}
