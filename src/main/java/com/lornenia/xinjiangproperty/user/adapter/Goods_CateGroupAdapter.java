/*
 * Feeds an expandable list of goods grouped by category. Group rows show the category name. Child
 * rows show one CateGoodsBean with its image, name, description, price and buyer count, plus an
 * add-to-cart button. Pressing that button raises a per-goods count shown in a badge and records
 * it in cartNums by goods id. It then posts the new count, with the user id from shared
 * preferences, through OkGo. childList must hold one goods list per group, in the same order as
 * groupList.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
import com.lornenia.xinjiangproperty.user.bean.CategoodslistBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Goods_CateGroupAdapter extends BaseExpandableListAdapter{
    /**
     * Scratch value for the add-to-cart click, which resets it to 0 before working out the new
     * count.
     */
    private int num =0;
    private Context context;
    private ArrayList<CategoodslistBean.DataBean.CateBean> groupList;
    private ArrayList<List<CateGoodsBean>> childList;
    /**
     * Counts added through this adapter, keyed by goods id as a string; goods with no entry show
     * their layout's initial badge.
     */
    private Map<String, Integer> cartNums = new HashMap<>();
    private LayoutInflater inflater;
    public Goods_CateGroupAdapter(Context context, ArrayList<CategoodslistBean.DataBean.CateBean> group_data_list, ArrayList<List<CateGoodsBean>> child_data_list) {
        this.context = context;
        this.groupList = group_data_list;
        this.childList = child_data_list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public boolean isEmpty() {
        return groupList == null || groupList.size() <=0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty childList gives zero for every group; otherwise childList needs an entry at
        // groupPosition.
        return childList.size() == 0 ? 0 : childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // convertView is null only when there is no row to recycle; the views of a fresh row are
        // kept in a GroupHolder tag so that reuse skips findViewById.
        if (convertView == null){
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_allserver,null);
            holder.blank = (TextView)convertView.findViewById(R.id.blank);
            holder.gridView = (GridViewForScrollView)convertView.findViewById(R.id.gridView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder)convertView.getTag();
        }
        //获取组对象数据
        CategoodslistBean.DataBean.CateBean group = (CategoodslistBean.DataBean.CateBean)getGroup(groupPosition);
        holder.blank.setText(group.getName());
        return convertView;
    }

    private static class GroupHolder {
        private TextView blank;
        private GridViewForScrollView gridView;
    }

    OnOneClick onOneClick;
    /**
     * x receives the group position and y the child position of the tapped goods row.
     */
    public interface OnOneClick {
        void oneClick(int x, int y);
    }
    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //商品条目的对象
        final CateGoodsBean subcategory = childList.get(groupPosition).get(childPosition);
        final ChildHolder holder;
        // Rows are inflated with no parent, so the XML root's layout params are not applied; the
        // ChildHolder is stored as the tag for reuse.
        if (convertView == null ){
            convertView = inflater.inflate(R.layout.item1_goods_big,null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }
        GlideImgUtil.glidePic(context,subcategory.getImage(),holder.igGoodImgIv,5);
        holder.igNameTv.setText(subcategory.getName());
        holder.igContentTv.setText(subcategory.getContent());
        holder.igPriceTv.setText("￥"+subcategory.getMoney());
        holder.igBuynumTv.setText(subcategory.getGoodsbuyernum()+"人购买");
        // The count is looked up by goods id rather than by position, so a recycled row shows the
        // count of the goods it now displays.
        Integer cartNum = cartNums.get(String.valueOf(subcategory.getId()));
        if (cartNum != null){
            holder.tvSingleNum.setText(String.valueOf(cartNum));
            holder.tvSingleNum.setVisibility(View.VISIBLE);
        }else {
            // With no recorded count, the badge returns to the text and visibility the layout had
            // when the holder was built. This clears any count left by the previous goods shown in
            // this recycled row.
            holder.tvSingleNum.setText(holder.initialNumText);
            holder.tvSingleNum.setVisibility(holder.initialNumVisibility);
        }
        final ChildHolder finalHolder = holder;
        // Listeners are replaced on every bind, so each click reports this row's current group and
        // child positions.
        holder.itemGoodsBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null){
                    onOneClick.oneClick(groupPosition,childPosition);
                }
            }
        });
        holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 0;
                // The new count comes from the badge text: "3" becomes 4, while "0" sets it to 1
                // and shows the badge. Any other text is parsed as the current count, so it has to
                // be a whole number.
                String string = finalHolder.tvSingleNum.getText().toString();
                if (string!=null && !string.equals("0")){
                    num = Integer.parseInt(string);
                    num++;
                    finalHolder.tvSingleNum.setText(String.valueOf(num));

                }else {
                    num = 1;
                    finalHolder.tvSingleNum.setText(String.valueOf(num));
                    finalHolder.tvSingleNum.setVisibility(View.VISIBLE);
                }
                // The count is stored before the request starts and stays the same whatever the
                // server replies.
                cartNums.put(String.valueOf(subcategory.getId()), num);
                // Sends the running total rather than an increment, so the third press posts num
                // 3.
                httpaddtoCart(String.valueOf(subcategory.getShop_id()),String.valueOf(subcategory.getId()),num);

            }
        });
        return convertView;
    }


    /**
     * Used here only as a convertView tag; ButterKnife fills the annotated fields from the row
     * view.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ig_img_iv)
        ImageView igGoodImgIv;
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
         * These two fields capture the badge state from the layout. They are read after binding,
         * when tvSingleNum is already set.
         */
        CharSequence initialNumText;
        int initialNumVisibility;
        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            initialNumText = tvSingleNum.getText();
            initialNumVisibility = tvSingleNum.getVisibility();
        }
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 添加购物车
     *
     */
    private void httpaddtoCart(String shop_id, String goods_id, int num) {
        // users_id is the stored value, or an empty string if none is stored; it is sent with
        // goods_id, shop_id and num.
        HttpParams httpParams = new HttpParams();
        httpParams.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID,""));
        httpParams.put("goods_id", goods_id);
        httpParams.put("shop_id", shop_id);
        httpParams.put("num",num);
        OkGo.<String>post("https://shop.example/api/cart/saveCart?")
                .params(httpParams)
                .execute(new StringCallback() {@Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        Logger.e(string);
                        Gson gson = new Gson();
                        //获得创建的对象
                        BaseBean baseBeanAddcat= gson.fromJson(string, BaseBean.class);
                        String code = baseBeanAddcat.getCode();
                        String msg = baseBeanAddcat.getMsg();
                        // Success is judged by the body's code field equalling the string "200",
                        // not by the HTTP status; any other code shows the server's msg.
                        if ("200".equals(code)){
                            MyUtil.mytoast(context,"加入购物车成功");
                        }else {
                            MyUtil.mytoast(context,msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // On transport failure, the exception message is shown if there is one,
                        // otherwise the raw body.
                        MyUtil.mytoast(context,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }
}
