package com.lornenia.xinjiangproperty.all.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.user.bean.MeOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<MeOrderBean.DataBeanX.DataBean> datalist;
    private int type;

    public OrderListAdapter(Context context, ArrayList<MeOrderBean.DataBeanX.DataBean> datalist, int type) {
        this.context = context;
        this.datalist = datalist;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, viewGroup, false);
        return new OrderListHolder(view);
    }

    OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int one, int two);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    OnTwoClick onTwoClick;

    public interface OnTwoClick {
        void twoClick(int one);
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        OrderListHolder orderListHolder = (OrderListHolder) viewHolder;
        MeOrderBean.DataBeanX.DataBean dataBean = datalist.get(i);
        String status = dataBean.getStatus();

        if (type == 0) {
            orderListHolder.iolShopsignTv.setText(dataBean.getShop().getName());
            orderListHolder.iolBtnTv.setVisibility(View.VISIBLE);
            if ("1".equals(status)) {
                orderListHolder.iolTimeTv.setText("待付款");
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                orderListHolder.iolTimeTv.setText("等待商家发货");
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
            } else if ("3".equals(status)) {
                orderListHolder.iolTimeTv.setText("待收货");
                orderListHolder.iolBtnTv.setVisibility(View.VISIBLE);
                orderListHolder.iolBtnTv.setText("确认收货");
            } else if ("4".equals(status)) {
                orderListHolder.iolTimeTv.setText("待评价");
                orderListHolder.iolBtnTv.setVisibility(View.VISIBLE);
                orderListHolder.iolBtnTv.setText("立即评价");
            } else if ("5".equals(status)) {
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
                orderListHolder.iolTimeTv.setText("已完成");
            }
        } else {
            orderListHolder.iolShopsignTv.setVisibility(View.GONE);
            orderListHolder.iolOrdernumTv.setText(dataBean.getCreate_time_text());
            orderListHolder.iolTimeTv.setVisibility(View.GONE);
            orderListHolder.iolBtnTv.setVisibility(View.VISIBLE);
            if ("1".equals(status)) {
                orderListHolder.iolTimeTv.setText("待付款");
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                orderListHolder.iolTimeTv.setText("等待商家发货");
                orderListHolder.iolBtnTv.setText("已发货");
            } else if ("3".equals(status)) {
                orderListHolder.iolTimeTv.setText("待收货");
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
            } else if ("4".equals(status)) {
                orderListHolder.iolTimeTv.setText("待评价");
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
            } else if ("5".equals(status)) {
                orderListHolder.iolBtnTv.setVisibility(View.GONE);
                orderListHolder.iolTimeTv.setText("已完成");
            }
        }


        orderListHolder.iolAllnumTv.setText("共" + dataBean.getCount() + "件商品");
        orderListHolder.iolAllmoneyTv.setText(dataBean.getTotal_price());
        orderListHolder.itemOrderlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i, 0);
                }
            }
        });
        orderListHolder.iolBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTwoClick != null) {
                    onTwoClick.twoClick(i);
                }
            }
        });
        List<GoodsBean> goods = dataBean.getGoods();

        ArrayList<GoodsBean> firmGoodsList = new ArrayList<>();
        firmGoodsList.addAll(goods);

        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context, firmGoodsList,1);
        orderListHolder.iolRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        orderListHolder.iolRv.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setOnOneClick(new OrderGoodsAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i, 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (datalist == null) ? 0 : datalist.size();
    }

    class OrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iol_shopsign_tv)
        TextView iolShopsignTv;
        @BindView(R.id.iol_ordernum_tv)
        TextView iolOrdernumTv;
        @BindView(R.id.iol_time_tv)
        TextView iolTimeTv;
        @BindView(R.id.iol_rv)
        RecyclerView iolRv;
        @BindView(R.id.iol_allnum_tv)
        TextView iolAllnumTv;
        @BindView(R.id.iol_allmoney_tv)
        TextView iolAllmoneyTv;
        @BindView(R.id.iol_btn_tv)
        TextView iolBtnTv;
        @BindView(R.id.item_orderlist)
        CardView itemOrderlist;

        public OrderListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
