/*
 * Binds each cart item of one shop group into a row showing name, price, quantity, image, a
 * checkbox and a quantity stepper. Clicks on the delete, swipe-delete, whole-row, add and checkbox
 * views are registered as child clicks, so whoever sets this adapter's item-child-click listener
 * handles them by view ID. When the stepper changes, the item's count is updated in memory,
 * numRefresh posts the new count to the cart save endpoint, and a "Calculation" broadcast is sent
 * so that a receiver can recompute totals. A server failure only shows the returned message; the
 * local count is kept.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;
import com.lornenia.xinjiangproperty.jy_view.adderView;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopItemBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.List;

public class JYShoppingItemRecyclerViewAdapter extends BaseQuickAdapter<JYShopItemBean, BaseViewHolder> {
    /**
     * Used to load images with Glide; toasts and the broadcast use the base class's mContext
     * instead.
     */
    private Context context;

    public JYShoppingItemRecyclerViewAdapter(Context context,List<JYShopItemBean> data) {
        super(R.layout.recyclerview_shopping_item_item,data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final JYShopItemBean item) {
        helper.setText(R.id.tv_shopping_item_title_item_item,item.getName());
        // Money arrives as a string and is parsed, then formatted to two decimals, e.g. "12.5"
        // becomes "¥ 12.50"; a non-numeric value throws NumberFormatException while binding.
        helper.setText(
                R.id.tv_shopping_item_price_item_item,
                "¥ "+String.format("%.2f", Double.parseDouble(item.getMoney())));
        helper.setText(R.id.tv_shopping_item_count_item_item,"x "+item.getNum());
        // The image field holds a server-relative path that is appended to the shop server's base
        // address.
        Glide.with(context).load("https://shop-server.example"+item.getImage()).into((ImageViewPlus)helper.getView(R.id.iv_shopping_item_img_item_item));
        // These registrations only route clicks to the item-child-click listener; the actions
        // themselves are decided by that listener's switch on view ID.
        helper.addOnClickListener(R.id.iv_shopping_item_delete_item_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.llt_shopping_goods_item_all);
        helper.addOnClickListener(R.id.iv_shopping_item_add_item_item);

        final CheckBox checkBox =  helper.getView(R.id.cb_shopping_item_check_item_item);
        helper.addOnClickListener(R.id.cb_shopping_item_check_item_item);
        // The check state is restored from the bean on every bind, so a recycled row does not keep
        // the previous item's check.
        checkBox.setTag(helper.getAdapterPosition());
        if (helper.getAdapterPosition() == (int)checkBox.getTag()){
            checkBox.setChecked(item.isCheck());
        }

        adderView adderView = helper.getView(R.id.addr_view);
        // The stepper is set to the stored count before its listener is attached.
        adderView.setValue(item.getNum());

        adderView.setOnValueChangeListene(new adderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                // The bean is updated before the broadcast is sent, so whatever handles
                // "Calculation" reads the new count.
                item.setNum(value);
                numRefresh(value,item);
                Intent intent = new Intent("Calculation");
                mContext.sendBroadcast(intent);
            }
        });


    }

    /**
     * 对接服务器刷新购物车数量
     */
    private void numRefresh(int value, JYShopItemBean item) {
        // Sends the user ID from shared preferences (empty string when absent), goods and shop
        // IDs, and the new absolute count rather than a difference.
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("goods_id",item.getGoods_id());
        params.put("shop_id",item.getShop_id());
        params.put("num",value);
        OkGo.<String>post("https://shop-server.example/api/cart/saveCart").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();

                Logger.e(data);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(data,BaseBean.class);
                // The code comes back as a string; a non-numeric or missing code throws here.
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                // Nothing else is needed on success because the bean was already updated before
                // the request.
                if (code == 200){
                }else {
                    MyUtil.mytoast(mContext,msg);
                }
            }
        });

    }


}
