/*
 * Shows the shopping cart as a list of shop groups, each row holding a group checkbox and a nested
 * RecyclerView driven by a new JYShoppingItemRecyclerViewAdapter over that group's item list. A
 * group checkbox click copies its state to every item of the group and reports it through
 * CheckInterface.checkGroup. Child clicks from the nested adapter are dispatched by view ID to
 * CheckInterface.checkChild, ChangeNumberInterface add or delete, deleteGoods, or OnOneClick. Each
 * callback is optional and skipped while unset, so the host screen can set them after
 * construction. deleteGoods removes an item on the server and then drops either that item row or,
 * when it was the last one, the whole group row.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopCarBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopItemBean;
import com.lornenia.xinjiangproperty.utils.JYSwipeItemLayout;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.List;

public class JYShoppingRecyclerViewAdapter extends BaseQuickAdapter<JYShopCarBean.DataBean, BaseViewHolder> {
    private CheckInterface checkInterface;

    private ChangeNumberInterface changeNumberInterface;
    OnOneClick onOneClick;

    /**
     * Posts the user and goods IDs to the cart delete endpoint; on code 200 it removes the item at
     * position from the nested adapter, but when only one item remains it removes the group
     * itself. E.g. a group of 3 items shrinks to 2, while a group of 1 disappears from the outer
     * list.
     */
    private void deleteGoods(String goods_id, JYShoppingItemRecyclerViewAdapter shoppingItemRecyclerViewAdapter, int position, BaseViewHolder helper) {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("goods_id",goods_id);
        OkGo.<String>post("https://shop-server.example/api/cart/delCart").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Logger.e(data);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(data,BaseBean.class);
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code == 200){
                    if (shoppingItemRecyclerViewAdapter.getData().size() >1){
                        shoppingItemRecyclerViewAdapter.getData().remove(position);
                        shoppingItemRecyclerViewAdapter.notifyDataSetChanged();
                    }else {
                        // The holder's adapter position is read when the response arrives, so it
                        // reflects the group's place in the list at that moment.
                        getData().remove(helper.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                    MyUtil.mytoast(mContext,"删除成功");
                }else {
                    MyUtil.mytoast(mContext,msg);
                }
            }
        });
    }

    /**
     * Reports a tap on an item's whole row as the group position and the item's index within that
     * group.
     */
    public interface OnOneClick{
        void oneClick(int position,int childPosition);
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         * @param position 组元素位置
         * @param isChecked 组元素选中与否
         */
        void checkGroup(int position, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         * @param groupPosition 组元素位置
         * @param cb_shopping_item_check_item 组元素cb_shopping_item_check_item
         * @param childPosition 子元素位置
         * @param isChecked 子元素选中与否
         */
        void checkChild(int groupPosition, CheckBox cb_shopping_item_check_item, int childPosition, boolean isChecked);
    }

    /**
     * 改变数量的接口
     */
    public interface ChangeNumberInterface {

        /**
         * Both receive group and item positions; the nested list is refreshed right after each
         * call, so changes made to the item bean show at once.
         */
        void add( int groupPosition,int childPosition);
        void delete(int groupPosition,int childPosition);
    }


    public JYShoppingRecyclerViewAdapter(Context context,List<JYShopCarBean.DataBean> data) {
        super(R.layout.recyclerview_shopping_item,data);
        // Kept for creating nested adapters and their layout managers on each bind.
        this.context = context;
    }

    /**
     * 复选框接口
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 改变数量的接口
     */
    public void setChangeNumberInterface(ChangeNumberInterface changeNumberInterface) {
        this.changeNumberInterface = changeNumberInterface;
    }

    public void setOnOneClick(    OnOneClick onOneClick){
        this.onOneClick=onOneClick;

    }

    /**
     * Passed to every nested adapter and LinearLayoutManager; toasts and the swipe listener use
     * mContext from the base class.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, final JYShopCarBean.DataBean item) {




        helper.setText(R.id.tv_shopping_item_name_item,item.getName());
        helper.addOnClickListener(R.id.tv_shopping_item_name_item);
        final CheckBox cb_shopping_item_check_item = helper.getView(R.id.cb_shopping_item_check_item);
        helper.addOnClickListener(R.id.cb_shopping_item_check_item);
        // The group check state is rebound from the bean each time, so a recycled row shows the
        // right group's selection.
        cb_shopping_item_check_item.setTag(helper.getAdapterPosition());
        if (helper.getAdapterPosition() == (int)cb_shopping_item_check_item.getTag()){
            cb_shopping_item_check_item.setChecked(item.isCheck());
        }
        RecyclerView  recycler_shopping_item_view = helper.getView(R.id.recycler_shopping_item_view);

        // A new nested adapter is built on every bind, and the listeners below belong to this
        // instance and capture this item and holder.
        final JYShoppingItemRecyclerViewAdapter shoppingItemRecyclerViewAdapter = new JYShoppingItemRecyclerViewAdapter(context,item.getList());
        // The tag stored under the view's own ID marks that the swipe touch listener was added, so
        // a recycled RecyclerView does not gain another listener on each bind.
        if (recycler_shopping_item_view.getTag(R.id.recycler_shopping_item_view) == null) {
            recycler_shopping_item_view.addOnItemTouchListener(new JYSwipeItemLayout.OnSwipeItemTouchListener(mContext));
            recycler_shopping_item_view.setTag(R.id.recycler_shopping_item_view, Boolean.TRUE);
        }
        recycler_shopping_item_view.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recycler_shopping_item_view.setAdapter(shoppingItemRecyclerViewAdapter);


        // Checking or unchecking the group sets the bean and every item in its list to the same
        // state, then refreshes the nested list so item checkboxes rebind from their beans.
        cb_shopping_item_check_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox) view;
                item.setCheck(checkBox.isChecked());
                if (checkBox.isChecked()) {
                    for (JYShopItemBean shopItemBean : item.getList()) {
                        shopItemBean.setCheck(true);
                    }
                } else {
                    for (JYShopItemBean shopItemBean : item.getList()) {
                        shopItemBean.setCheck(false);
                    }
                }
                shoppingItemRecyclerViewAdapter.notifyDataSetChanged();
                // The group position is taken from the holder at click time, not at bind time.
                if (checkInterface != null)
                    checkInterface.checkGroup(helper.getAdapterPosition(), checkBox.isChecked());
            }
        });


        //对二级列表操作
        shoppingItemRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
               // Here position is the clicked item's index within this group's list, not within
               // the outer cart list.
               switch (view.getId()){
                   case R.id.cb_shopping_item_check_item_item:
                       CheckBox checkBox = (CheckBox) view;
                       // The item bean is updated before the callback, and the group checkbox is
                       // passed along so the listener can act on it directly.
                       item.getList().get(position).setCheck(checkBox.isChecked());
                       if (checkInterface != null)
                           checkInterface.checkChild(helper.getAdapterPosition(), cb_shopping_item_check_item, position, checkBox.isChecked());
                       break;
                   case R.id.iv_shopping_item_add_item_item:
                       if (changeNumberInterface != null)
                           changeNumberInterface.add(helper.getAdapterPosition(),position);
                       // Refreshing after the callback rebinds the stepper from whatever count the
                       // listener left in the bean.
                       shoppingItemRecyclerViewAdapter.notifyDataSetChanged();
                       break;
                   case R.id.iv_shopping_item_delete_item_item:
                       if (changeNumberInterface != null)
                           changeNumberInterface.delete(helper.getAdapterPosition(),position);
                       shoppingItemRecyclerViewAdapter.notifyDataSetChanged();
                       break;
                   case R.id.delete:
                       // The goods ID is read from the nested adapter's data at the clicked index;
                       // the holder is passed so deleteGoods can remove the group when its last
                       // item goes.
                       deleteGoods(shoppingItemRecyclerViewAdapter.getData().get(position).getGoods_id(),shoppingItemRecyclerViewAdapter,position,helper);
                       break;
                   case R.id.llt_shopping_goods_item_all:
                       // Opens nothing itself; the host decides what a row tap does from the two
                       // positions.
                       if (onOneClick != null)
                           onOneClick.oneClick(helper.getAdapterPosition(),position);
                       break;

               }
            }
        });






    }
}
