/*
 * Shows one row per category in the mall's bottom list, each with a name, a more link and a
 * horizontal strip of that category's goods drawn by a nested Mall1Adapter. Taps leave through two
 * optional listeners. oneClick gets the category index when the more link is tapped, and twoClick
 * gets the category index and the goods index when a card in the strip is tapped. Both listeners
 * are read at tap time, so they can be set at any point, and a null listener just drops the tap.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.MallBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城底部商品分类列表适配器
 */
public class Mall0Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as passed, without copying; a null list gives zero rows.
     */
    private ArrayList<MallBottomBean.DataBean> datalist;

    public Mall0Adapter(Context context, ArrayList<MallBottomBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item1_one_cate, parent, false);
        return new Mall0Holder(v);
    }

    OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnOneClick(OnOneClick oneClick) {
        onOneClick = oneClick;
    }

    OnTwoClick onTwoClick;

    public interface OnTwoClick {
        void twoClick(int position1, int position2);
    }

    public void setOnTwoClick(OnTwoClick twoClick) {
        onTwoClick = twoClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Mall0Holder holder = (Mall0Holder) viewHolder;
        MallBottomBean.DataBean bean = datalist.get(position);

        holder.icnNameTv.setText(bean.getName());
        // The listener keeps the position from this bind, so the index it reports is the one the
        // row had when it was last bound.
        holder.icnMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });

        // The goods are copied into a new ArrayList because Mall1Adapter takes an ArrayList. Each
        // bind also makes a fresh inner adapter and layout manager, replacing whatever the
        // recycled row showed before.
        List<CateGoodsBean> goods = bean.getGoods();
        ArrayList<CateGoodsBean> goodsList = new ArrayList<>();
        goodsList.addAll(goods);
        Mall1Adapter Madapter = new Mall1Adapter(context, goodsList);
        holder.icnRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.icnRv.setAdapter(Madapter);
        // Turns the inner adapter's goods index into a two-index event; for example, tapping the
        // third card of the second category calls twoClick(1, 2).
        Madapter.setOnOneClick(new Mall1Adapter.OnOneClick() {
            @Override
            public void oneClick(int position2) {
                if (onTwoClick != null) {
                    onTwoClick.twoClick(position, position2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through
     * Mall0Adapter$Mall0Holder_ViewBinding, which throws if any of the four ids is missing from
     * item1_one_cate.
     */
    class Mall0Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_cate)
        LinearLayout itemCate;
        @BindView(R.id.icn_name_tv)
        TextView icnNameTv;
        @BindView(R.id.icn_more_tv)
        TextView icnMoreTv;
        @BindView(R.id.icn_rv)
        RecyclerView icnRv;

        Mall0Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
