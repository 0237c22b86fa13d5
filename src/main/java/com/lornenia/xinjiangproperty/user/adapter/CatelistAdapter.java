/*
 * Lists the goods of a category as item1_goods_big rows and lets each row add its item to the
 * user's cart. Binding fills in the name, description, price and buyer count, plus a count badge
 * whose value comes from cartNums. cartNums records, by goods id, the latest total added during
 * this adapter's life. Tapping the add icon raises the badge, stores the new total and posts it
 * through httpaddtoCart, which reports the reply as a toast. A tap elsewhere on the row goes to
 * the optional OnOneClick callback with the position.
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CatelistAdapter extends RecyclerView.Adapter {

    /**
     * Scratch value shared by every row's add click; it is reset at the start of each click and
     * means something only inside that click.
     */
    int num = 0;
    private Context context;
    private ArrayList<CateGoodsBean> datalist;
    /**
     * Keyed by goods id rather than position, so counts stay with the right item when holders are
     * recycled; it lives only in memory.
     */
    private Map<Integer, Integer> cartNums = new HashMap<>();

    public CatelistAdapter(Context context, ArrayList<CateGoodsBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_goods_big, viewGroup, false);
        return new CateHolder(view);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final CateHolder holder = (CateHolder) viewHolder;

        final CateGoodsBean datum = datalist.get(i);

        GlideImgUtil.glidePic(context, datum.getImage(), holder.igImgIv, 5);
        holder.igNameTv.setText(datum.getName());
        holder.igContentTv.setText(datum.getContent());
        holder.igPriceTv.setText("￥" + datum.getMoney());
        holder.igBuynumTv.setText(datum.getGoodsbuyernum() + "人购买");
        // Rows without an entry fall back to "0" and the layout's own visibility, which clears a
        // badge a recycled holder may still show from another item.
        Integer cartNum = cartNums.get(datum.getId());
        if (cartNum != null) {
            holder.tvSingleNum.setText(String.valueOf(cartNum));
            holder.tvSingleNum.setVisibility(View.VISIBLE);
        } else {
            holder.tvSingleNum.setText("0");
            holder.tvSingleNum.setVisibility(holder.initialNumVisibility);
        }

        holder.itemGoodsBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i);
                }
            }
        });

        holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num = 0;
                // The next count comes from the badge text, not from cartNums; binding always
                // writes digits there, so parseInt sees a number. For example, badge "3" becomes
                // 4, cartNums stores 4 for this id, and 4 is posted.
                String result = holder.tvSingleNum.getText().toString();
                // "0" means the item has not been added yet, so the first tap sets 1 and reveals
                // the badge.
                if (result == null || result.equals("0")) {
                    num = 1;
                    holder.tvSingleNum.setText(String.valueOf(num));
                    holder.tvSingleNum.setVisibility(View.VISIBLE);
                } else {
                    num = Integer.parseInt(result);
                    num++;
                    holder.tvSingleNum.setText(String.valueOf(num));
                }
                cartNums.put(datum.getId(), num);
                // num is the row's new total, not an increment, so the server receives the full
                // quantity on each tap.
                httpaddtoCart(String.valueOf(datum.getShop_id()), String.valueOf(datum.getId()), num);

            }
        });

    }

    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    class CateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ig_img_iv)
        ImageView igImgIv;
        @BindView(R.id.ig_name_tv)
        TextView igNameTv;
        @BindView(R.id.ig_price_tv)
        TextView igPriceTv;
        @BindView(R.id.ig_buynum_tv)
        TextView igBuynumTv;
        @BindView(R.id.ig_content_tv)
        TextView igContentTv;
        @BindView(R.id.item_goods_big)
        ConstraintLayout itemGoodsBig;
        @BindView(R.id.iv_add_cart)
        ImageView ivAddCart;
        @BindView(R.id.tv_single_order_num)
        TextView tvSingleNum;
        /**
         * The badge visibility as inflated, kept so that rows not yet added can return to it after
         * a recycled holder was made visible.
         */
        int initialNumVisibility;

        CateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            initialNumVisibility = tvSingleNum.getVisibility();
        }
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

    /**
     * Posts users_id, goods_id, shop_id and num as form parameters; users_id is empty when no user
     * id is stored. A reply whose code equals the string "200" gives a success toast; any other
     * code shows the server's msg. On a failed request the toast shows the exception message or,
     * when there is none, the response body.
     */
    private void httpaddtoCart(String shopId, String id, int num) {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("goods_id", id);
        params.put("shop_id", shopId);
        params.put("num", num);

        OkGo.<String>post("https://vs.example/api/cart/saveCart?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);

                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            MyUtil.mytoast(context, "加入购物车成功");
                        } else {
                            MyUtil.mytoast(context, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        Throwable exception = response.getException();

                        MyUtil.mytoast(context, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }
}
