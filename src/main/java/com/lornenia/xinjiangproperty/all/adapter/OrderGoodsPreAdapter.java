/*
 * Shows a pre-order as groups. Each ResultBean row gives a name, a freight fee and a nested
 * vertical list of its OrderGoodsBean items, drawn by GoodsOrderCreatAdapter with thin dividers.
 * The nested list gets a fresh adapter on every bind, built from a copy of the group's items.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.OrderGoodsBean;
import com.lornenia.xinjiangproperty.all.bean.OrderPreAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订单商品列表
 */
public class OrderGoodsPreAdapter extends RecyclerView.Adapter {
    private Context context;
    private int type;
    /**
     * Groups to show, one row each; a null list shows nothing.
     */
    private ArrayList<OrderPreAllBean.DataBean.ResultBean> datalist;

    public OrderGoodsPreAdapter(Context context, ArrayList<OrderPreAllBean.DataBean.ResultBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item0_goodscart_create, parent, false);
        return new CartHolder(view);
    }

    /**
     * Callback type that takes a row position; the adapter keeps whichever instance setOnOneClick
     * gives it.
     */
    public interface OnOneClick {
        void oneClick(int position);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }


    public interface OnTwoClick {
        void twoClick(int position);
    }

    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface OnThreeClick {
        void threeClcik(int position);
    }

    OnThreeClick onThreeClick;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CartHolder cartHolder = (CartHolder) holder;
        OrderPreAllBean.DataBean.ResultBean bean = datalist.get(position);
        cartHolder.cartname.setText(bean.getName());
        // The fee is shown with a ￥ prefix, so a fee of 8 shows as ￥8.
        cartHolder.iglFreightTv.setText("￥" + bean.getFee());
        List<OrderGoodsBean> lists = bean.getLists();
        // Items are copied into a new ArrayList for the nested adapter, so it never holds the
        // bean's own list. getLists must not return null, or addAll throws.
        ArrayList<OrderGoodsBean> list = new ArrayList<>();
        list.addAll(lists);
        GoodsOrderCreatAdapter adapter = new GoodsOrderCreatAdapter(context, list);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divid_line_part_dp1));
        // The decoration is added only while the nested list has none, so a reused row does not
        // gain an extra divider on each rebind.
        if (cartHolder.cartRV.getItemDecorationCount() == 0) {
            cartHolder.cartRV.addItemDecoration(itemDecoration);
        }
        // A new layout manager and adapter replace the previous ones on each bind, so a reused row
        // shows only this group's items.
        cartHolder.cartRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        cartHolder.cartRV.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class CartHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_shopping_item_check_item)
        CheckBox cartcheck;
        @BindView(R.id.tv_shopping_item_name_item)
        TextView cartname;
        @BindView(R.id.recycler_shopping_item_view)
        RecyclerView cartRV;
        @BindView(R.id.igl_freight_tv)
        TextView iglFreightTv;
        @BindView(R.id.igl_freight_llt)
        LinearLayout iglFreightLlt;

        CartHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching CartHolder binding class.
            ButterKnife.bind(this, view);
        }
    }

}
