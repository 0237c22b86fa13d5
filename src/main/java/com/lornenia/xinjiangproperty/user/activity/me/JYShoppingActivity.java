/*
 * Shows the user's shopping cart, lets them tick single items, whole shop groups or everything,
 * change quantities, and go on to checkout with the ticked items. All cart state is held in
 * mShoppingList, a list of groups, each with its own item list. The adapter renders this list, and
 * every handler changes the beans in place before notifying the adapter or refreshing the total.
 * The total is never kept running: the broadcast receiver, the select-all listener and each
 * adapter callback all rebuild it from scratch as the sum of price times quantity over the ticked
 * items. initData wires listeners onto views that initView looks up, so initView must run first,
 * and the receiver it registers is released in onDestroy.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.CreateOrderActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYShoppingRecyclerViewAdapter;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopCarBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopItemBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implements the adapter's check and quantity callbacks itself, so every tick or quantity change
 * in a row comes back here to refresh the total and the group and select-all boxes.
 */
public class JYShoppingActivity extends Base2Activity implements BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener, JYShoppingRecyclerViewAdapter.CheckInterface,
        JYShoppingRecyclerViewAdapter.ChangeNumberInterface {
    private TextView toolbarTitle, tv_none;
    private ImageView mBackImg;
    private SmartRefreshLayout mSrl;
    private RecyclerView mShoppingRecyclerView;
    private CheckBox mAllCheckBox;
    private LinearLayout mDeleteLinearLayout;
    private TextView mTvCollect;
    private TextView mTvDelete;
    private TextView mTvPay;
    private JYShoppingRecyclerViewAdapter mShoppingRecyclerViewAdapter;
    /**
     * Groups of cart items, each group holding its own item list. It is only ever cleared or
     * appended to and never reassigned, and each change is followed by notifyDataSetChanged so the
     * adapter built over it stays in step.
     */
    private List<JYShopCarBean.DataBean> mShoppingList = new ArrayList<>();

    /**
     * Rebuilds the total whenever an intent with the "Calculation" action arrives. It reads the
     * check flags and quantities as they stand in the beans, so the sender must have updated them
     * first.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            {
                double countMoney = 0;
                for (JYShopCarBean.DataBean group : mShoppingList) {
                    for (JYShopItemBean goods : group.getList()) {
                        if (goods.isCheck()) {
                            // Money is parsed from a string on every pass, so a non-numeric price
                            // throws NumberFormatException here. Worked example: ticked items at
                            // "12.50" x 2 and "3.00" x 1 give 25.0 + 3.0 = 28.0, shown as "28.00".
                            countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                        }
                    }
                }
                mTvTotal.setText(String.format("%.2f", countMoney));
            }
        }
    };
    /**
     * Declared after the receiver but read only inside onReceive, which cannot run before initView
     * has assigned it.
     */
    private TextView mTvTotal;
    /**
     * True while the delete bar is shown, that is, while the toolbar menu reads "完成".
     */
    private boolean flag;
    private JYShoppingActivity mContext;
    private Double total = 0.0;
    private LinkedHashSet<String> mShopping = new LinkedHashSet<>();
    private List<JYShopItemBean> mShoppingItem = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.jy_activity_shopping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver call in initView. Unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void initView() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        mBackImg = findViewById(R.id.back_img);
        tv_none = findViewById(R.id.tv_none);
        mBackImg.setOnClickListener(this);
        tv_none.setOnClickListener(this);
        toolbarTitle.setText("购物车");
        mSrl = findViewById(R.id.srl);
        mSrl.setRefreshHeader(new ClassicsHeader(this));
        mShoppingRecyclerView = findViewById(R.id.recycler_shopping_view);
        mAllCheckBox = findViewById(R.id.check_shopping_box);
        mTvTotal = findViewById(R.id.tv_shopping_total);
        mDeleteLinearLayout = findViewById(R.id.ll_shopping_delete);
        mTvPay = findViewById(R.id.tv_shopping_pay);
        mTvCollect = findViewById(R.id.tv_shopping_collect);
        mTvDelete = findViewById(R.id.tv_shopping_delete);
        /**
         * 计算逻辑的广播
         */
        IntentFilter filter = new IntentFilter("Calculation");
        // From here until onDestroy, any broadcast with the "Calculation" action makes the
        // receiver recompute the displayed total.
        registerReceiver(broadcastReceiver, filter);
        // status上移
        LinearLayout titleLlt = findViewById(R.id.title_llt);
        MyUtil.setStatusBar(this, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so the title sits below the status bar that
        // setStatusBar has just styled.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initData() {
        // The adapter is built over the still-empty list. Rows appear only after getShop's
        // callback fills the list and notifies the adapter.
        mShoppingRecyclerViewAdapter = new JYShoppingRecyclerViewAdapter(this, mShoppingList);
        mShoppingRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mShoppingRecyclerView.setAdapter(mShoppingRecyclerViewAdapter);
        /**
         * 数据绑定-各种监听
         */
        mShoppingRecyclerViewAdapter.setCheckInterface(this);//关键步骤1：设置复选框接口
        mShoppingRecyclerViewAdapter.setOnItemChildClickListener(this);
        mShoppingRecyclerViewAdapter.setChangeNumberInterface(this);//关键步骤2：设置数量増减接口
        // Gets the group index and the item index within that group, and opens the goods detail
        // for that item's goods id with type 0.
        mShoppingRecyclerViewAdapter.setOnOneClick(new JYShoppingRecyclerViewAdapter.OnOneClick() {
            @Override
            public void oneClick(int position1, int position2) {
                String id = mShoppingList.get(position1).getList().get(position2).getGoods_id();
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("goodsId", id);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        // The list is cleared before getShop runs because getShop appends and would otherwise
        // duplicate every group. finishRefresh(1000) closes the header after a 1000 ms delay
        // whether or not the request has finished.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                mShoppingList.clear();
                mShoppingRecyclerViewAdapter.notifyDataSetChanged();
                getShop();
            }
        });
        initEvent();
        getShop();


    }

    /**
     * Posts the stored user id, which is an empty string if none is saved. The body is parsed
     * twice: first as BaseBean for the code and message, then, only when the code is 200, as
     * JYShopCarBean for the data. Results are appended, so callers must clear mShoppingList first.
     */
    private void getShop() {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));

        OkGo.<String>post("https://shop.example/api/cart/getList").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Logger.e(data);
                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                // Integer.parseInt throws if the code is missing or non-numeric, so a malformed
                // body ends the callback here.
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code == 200) {
                    JYShopCarBean jyShopCarBean = new Gson().fromJson(data, JYShopCarBean.class);
                    mShoppingList.addAll(jyShopCarBean.getData());
                    mShoppingRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    MyUtil.mytoast(JYShoppingActivity.this, msg);
                }

            }
        });
    }

    /**
     * 全选与反选
     */
    protected void initEvent() {

        //全选和反选
        mAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In an OnClickListener, isChecked already holds the state after the click.
                // Ticking sets every group and every item to checked, and unticking clears them
                // all.
                if (mAllCheckBox.isChecked()) {
                    total = 0D;
                    for (int i = 0; i < mShoppingList.size(); i++) {
                        mShoppingList.get(i).setCheck(true);
                        for (int j = 0; j < mShoppingList.get(i).getList().size(); j++) {
                            mShoppingList.get(i).getList().get(j).setCheck(true);
                            total += Double.parseDouble(mShoppingList.get(i).getList().get(j).getMoney());
                        }
                    }
                } else {
                    total = 0D;
                    for (int i = 0; i < mShoppingList.size(); i++) {
                        mShoppingList.get(i).setCheck(false);
                        for (int j = 0; j < mShoppingList.get(i).getList().size(); j++) {
                            mShoppingList.get(i).getList().get(j).setCheck(false);
                        }
                    }
                }
                //重新计算合计
                Double countMoney = 0.0;
                // The shown total is rebuilt with quantities, independent of the total field
                // above. For example, all ticked with "5.00" x 3 and "2.00" x 1 gives 15.0 + 2.0 =
                // 17.0, shown as "17.00".
                for (JYShopCarBean.DataBean group : mShoppingList) {
                    for (JYShopItemBean goods : group.getList()) {
                        if (goods.isCheck()) {
                            countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                        }
                    }
                }
                mTvTotal.setText(String.format("%.2f", countMoney));
                // Makes the rows redraw their checkboxes from the bean flags that were just
                // changed.
                mShoppingRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        mTvPay.setOnClickListener(this);
        mTvCollect.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the shop-name view is handled. The shop id is taken from the group's first item, so
        // an empty group would throw IndexOutOfBoundsException. The id is sent under the key
        // "goodsId" with type 1.
        switch (view.getId()) {
            case R.id.tv_shopping_item_name_item://跳转到商店
                String goods_id = mShoppingList.get(position).getList().get(0).getShop_id();
                Intent intent = new Intent();
                intent.putExtra("goodsId", goods_id);
                intent.putExtra("type", 1);
                intent.setClass(mContext, ShopDetailActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Toggles edit mode: flag, the menu text and the delete bar's visibility always change
            // together.
            case R.id.toolbar_menu://编辑
                if (flag) {
                    menu.setText("编辑");
                    mDeleteLinearLayout.setVisibility(View.GONE);
                    flag = false;
                } else {
                    menu.setText("完成");
                    mDeleteLinearLayout.setVisibility(View.VISIBLE);
                    flag = true;
                }
                break;
            case R.id.tv_shopping_collect://收藏

                break;
            case R.id.tv_shopping_pay://付款
                // Despite its name, the no-argument isCheckAll returns true as soon as any single
                // item is ticked, so checkout needs at least one ticked item.
                if (isCheckAll()) {
                    ArrayList<String> list = new ArrayList<>();
                    for (JYShopCarBean.DataBean group : mShoppingList) {
                        for (JYShopItemBean goods : group.getList()) {
                            if (goods.isCheck()) {
                                // Collects cart item ids from getId, not the goods ids used for
                                // the detail screen, in list order, group by group.
                                list.add(goods.getId());
                            }
                        }
                    }

                    Intent intent = new Intent(JYShoppingActivity.this, CreateOrderActivity.class);
                    intent.putExtra("idStr", MyUtil.arrToString(list));
                    // onActivityResult checks only the result code, not this request code.
                    startActivityForResult(intent, 327);
                } else {
                    MyUtil.mytoast(this, "购物车没有商品啦！快去添加吧");
                }

                break;


            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On this result code the cart closes and the order list opens. finish() only schedules
        // the close, so the startActivity call after it still runs.
        if (resultCode == 493959) {
            finish();
            Intent intent = new Intent(mContext, MeOrderActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
        {
            double countMoney = 0;
            for (JYShopCarBean.DataBean group : mShoppingList) {
                for (JYShopItemBean goods : group.getList()) {
                    if (goods.isCheck()) {
                        countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                    }
                }
            }
            mTvTotal.setText(String.format("%.2f", countMoney));
        }
        //判断组中的全选有没有被选中,是的话全选框全选
        if (isGroupCheckAll()) {
            mAllCheckBox.setChecked(true);
        } else {
            mAllCheckBox.setChecked(false);
        }
    }


    @Override
    public void checkChild(int groupPosition, CheckBox isChecked, int childPosition, boolean a) {
        /**
         * 选中总价的计算逻辑
         */
        {
            double countMoney = 0;
            for (JYShopCarBean.DataBean group : mShoppingList) {
                for (JYShopItemBean goods : group.getList()) {
                    if (goods.isCheck()) {
                        countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                    }
                }
            }
            mTvTotal.setText(String.format("%.2f", countMoney));
        }
        if (isCheckAll(groupPosition)) {
            isChecked.setChecked(true);
            mShoppingList.get(groupPosition).setCheck(true);
        } else {
            isChecked.setChecked(false);
            mShoppingList.get(groupPosition).setCheck(false);
        }
        //所有组都被选中时，全选框被选中
        if (isGroupCheckAll()) {
            mAllCheckBox.setChecked(true);
        } else {
            mAllCheckBox.setChecked(false);
        }
        isCheckAll();

    }

    //判断再这个组中的子item是否全被选中
    private boolean isCheckAll(int position) {
        for (JYShopItemBean group : mShoppingList.get(position).getList()) {
            //组中的子条目  有一个条目没被选中的话就是false ，全选框没被选中
            if (!group.isCheck()) {
                return false;
            }
        }
        return true;
    }

    //判断是否有选中的商品
    private boolean isCheckAll() {
        for (JYShopCarBean.DataBean group : mShoppingList) {
            for (JYShopItemBean goods : group.getList()) {
                if (goods.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断所有组是否都被选中
    private boolean isGroupCheckAll() {
        for (JYShopCarBean.DataBean group : mShoppingList) {
            if (!group.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds the quantity of the item most recently passed to add or delete.
     */
    int number;

    @Override
    public void add(int groupPosition, int childPosition) {
        //增加操作
        number = mShoppingList.get(groupPosition).getList().get(childPosition).getNum();
        ++number;
        mShoppingList.get(groupPosition).getList().get(childPosition).setNum(number);
        double countMoney = 0;
        for (JYShopCarBean.DataBean group : mShoppingList) {
            for (JYShopItemBean goods : group.getList()) {
                if (goods.isCheck()) {
                    countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                }
            }
        }
        mTvTotal.setText(String.format("%.2f", countMoney));
    }


    @Override
    public void delete(int groupPosition, int childPosition) {
//减操作
        number = mShoppingList.get(groupPosition).getList().get(childPosition).getNum();
        // Quantity never goes below 1: 3 becomes 2, while 1 stays 1 and the total is simply
        // recomputed.
        if (number != 1) {
            --number;
            mShoppingList.get(groupPosition).getList().get(childPosition).setNum(number);
        }

        double countMoney = 0;
        for (JYShopCarBean.DataBean group : mShoppingList) {
            for (JYShopItemBean goods : group.getList()) {
                if (goods.isCheck()) {
                    countMoney += Double.parseDouble(goods.getMoney()) * goods.getNum();
                }
            }
        }
        mTvTotal.setText(String.format("%.2f", countMoney));
    }

    /**
     * Passed to httpIn on every start and, through OnePieceCache.getPiece, to httpOut on every
     * stop.
     */
    private int STATIC_ID = 47;

    @Override
    protected void onStart() {
        super.onStart();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

}
