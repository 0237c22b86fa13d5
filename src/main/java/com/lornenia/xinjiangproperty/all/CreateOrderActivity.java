/*
 * Confirms a cart checkout and starts payment. onCreate reads the comma-separated cart ids from
 * the "idStr" extra, and httpOrderPre loads the grouped goods, the total and the default address;
 * the user may swap the address through AddressListActivity. Paying needs an address id and a
 * method chosen in a bottom dialog. httpCreateOrder then creates the order and httpPaypay fetches
 * payment data, handing it to FastPay for Alipay or to the WeChat SDK. idStr, addressId and
 * payType are the state these steps share. Any PayEvent received while started ends the screen
 * with a result code.
 */
package com.lornenia.xinjiangproperty.all;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.adapter.OrderGoodsPreAdapter;
import com.lornenia.xinjiangproperty.all.bean.OrderPreAllBean;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.PayEvent;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.AddressListActivity;
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CreateOrderBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车结算：勾选的购物车商品按店铺分组下单
 */
public class CreateOrderActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout titleLlt;
    private TextView odUsernameTv;
    private TextView odUserphoneTv;
    private TextView odUseraddressTv;
    private TextView noaddressTv;
    private TextView btnAllmoneyTv;
    /**
     * Same object as this, kept so anonymous callbacks can pass the activity as a Context.
     */
    private CreateOrderActivity mContext;
    /**
     * Replaced by a new dialog each time showdialog runs.
     */
    private Dialog dialog;
    /**
     * The string "null" marks no choice yet; the pay dialog sets "alipay" or "wechat", the only
     * values httpPaypay acts on.
     */
    private String payType = "null";
    //购物车记录的id，逗号隔开
    private String idStr;
    /**
     * 0 means none; it is set from the pre-order's default address or from the picker's result and
     * checked before paying.
     */
    private int addressId;
    /**
     * The adapter holds this same list, so adding to it and notifying refreshes the rows.
     */
    private ArrayList<OrderPreAllBean.DataBean.ResultBean> datalist;
    private OrderGoodsPreAdapter orderGoodsPreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_creat);
        mContext = this;
        // Must be read before httpOrderPre sends it as ids; httpCreateOrder sends it again.
        idStr = getIntent().getStringExtra("idStr");

        ImageView backIv = findViewById(R.id.back_iv);
        TextView titleTv = findViewById(R.id.title_tv);
        titleLlt = findViewById(R.id.title_llt);
        odUsernameTv = findViewById(R.id.od_username_tv);
        odUserphoneTv = findViewById(R.id.od_userphone_tv);
        odUseraddressTv = findViewById(R.id.od_useraddress_tv);
        noaddressTv = findViewById(R.id.noaddress_tv);
        RelativeLayout addressTocheckRl = findViewById(R.id.address_tocheck_rl);
        btnAllmoneyTv = findViewById(R.id.btn_allmoney_tv);
        TextView coaTopayTv = findViewById(R.id.coa_topay_tv);
        titleTv.setText("确认订单");
        backIv.setOnClickListener(this);
        addressTocheckRl.setOnClickListener(this);
        coaTopayTv.setOnClickListener(this);

        // Order matters: initNormal pads titleLlt, found above, and initRV must create datalist
        // and the adapter before httpOrderPre's callback writes to them.
        initNormal();
        initRV();
        httpOrderPre();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title row down by the status bar height.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void initRV() {
        datalist = new ArrayList<>();
        RecyclerView coaRv = findViewById(R.id.coa_rv);
        orderGoodsPreAdapter = new OrderGoodsPreAdapter(mContext, datalist);
        coaRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        coaRv.setAdapter(orderGoodsPreAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on result code 281, the same number onClick uses as its request code; the
        // "addressBean" extra carries the chosen address.
        if (resultCode == 281) {
            AddressListBean.DataBean addressBean =
                    (AddressListBean.DataBean) data.getSerializableExtra("addressBean");
            if (addressBean != null) {
                // Area and detail are joined with no separator.
                setAddress(addressBean.getUser_name(), addressBean.getPhone(),
                        addressBean.getArea() + addressBean.getDetail());
                // Overrides any default address id set by httpOrderPre.
                addressId = addressBean.getId();
            }
        }
    }

    private void setAddress(String name, String phone, String address) {
        // Hides the no-address hint whenever an address is shown.
        noaddressTv.setVisibility(View.GONE);
        odUsernameTv.setText(name);
        odUserphoneTv.setText(phone);
        odUseraddressTv.setText(address);
    }

    //预订单：按店铺分组的商品、运费、合计和默认地址
    private void httpOrderPre() {
        HttpParams params = new HttpParams();
        // Empty uid when none is stored; httpCreateOrder sends the same id under users_id.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("type", 1);
        params.put("ids", idStr);

        OkGo.<String>post("https://shop.example/api/order/preOrder?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        // Parsed twice: BaseBean for code and msg, then the full OrderPreAllBean
                        // only when the code is "200".
                        BaseBean base = new Gson().fromJson(body, BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        // The code is compared as text, so a reply must carry exactly "200".
                        if ("200".equals(code)) {
                            OrderPreAllBean.DataBean allData = new Gson().fromJson(body, OrderPreAllBean.class).getData();
                            OrderPreAllBean.DataBean.AddressBean address = allData.getAddress();
                            if (address == null) {
                                // With no default address the hint shows and addressId stays 0, so
                                // paying is blocked until one is picked.
                                noaddressTv.setVisibility(View.VISIBLE);
                            } else {
                                setAddress(address.getUser_name(), address.getPhone(), address.getArea() + address.getDetail());
                                addressId = address.getId();
                            }
                            // Appends; this request runs once per onCreate, so rows are not added
                            // twice.
                            datalist.addAll(allData.getResult());
                            orderGoodsPreAdapter.notifyDataSetChanged();
                            // The total is shown as the server's text, unformatted.
                            btnAllmoneyTv.setText(allData.getTotalPrice());
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one, or else the raw body; a
                        // null message prints as "null".
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Other views fall to default and do nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            //选择地址
            case R.id.address_tocheck_rl:
                Intent intent = new Intent();
                intent.setClass(mContext, AddressListActivity.class);
                intent.putExtra("type", 1);
                // The picker's reply arrives in onActivityResult.
                startActivityForResult(intent, 281);
                break;
            //去付款
            case R.id.coa_topay_tv:
                // Blocks payment until some address id is known.
                if (addressId == 0) {
                    MyUtil.mytoast(mContext, "请选择地址");
                    return;
                }
                // Payment starts only from the dialog's confirm button.
                showdialog();
                break;
            default:
                break;
        }
    }

    //先用购物车商品创建订单，再发起支付
    private void httpCreateOrder() {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("ids", idStr);
        // The id of the address on screen, from the default address or the picker.
        params.put("address_id", addressId);
        // The order message is always sent empty.
        params.put("msg", "");

        OkGo.<String>post("https://shop.example/api/order/createOrder?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        BaseBean base = new Gson().fromJson(body, BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        if ("200".equals(code)) {
                            CreateOrderBean orderBean = new Gson().fromJson(body, CreateOrderBean.class);
                            // Payment is requested only after the order exists, using the order id
                            // the server returned.
                            httpPaypay(orderBean.getData().getOrderId());
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    private void httpPaypay(String orderIds) {
        HttpParams params = new HttpParams();
        params.put("orderIds", orderIds);
        // Always "alipay" or "wechat" here, since httpCreateOrder is reached only after one of
        // them was picked.
        params.put("type", payType);

        OkGo.<String>post("https://shop.example/api/pays/goodsOrderPay?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        BaseBean base = new Gson().fromJson(body, BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        if ("200".equals(code)) {
                            // data must be a string: it goes as is to FastPay for Alipay and is
                            // parsed as JSON into WePayBean for WeChat.
                            String data = (String) base.getData();
                            if ("alipay".equals(payType)) {
                                FastPay.create(mContext).aliPay(data);
                            } else if ("wechat".equals(payType)) {
                                WePayBean payBean = new Gson().fromJson(data, WePayBean.class);
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, payBean.getAppid());
                                // The app id comes from the reply, so registration happens on each
                                // payment, before sendReq.
                                api.registerApp(payBean.getAppid());
                                PayReq request = new PayReq();
                                request.appId = payBean.getAppid();
                                request.partnerId = payBean.getPartnerid();
                                // Fixed literal; every other field comes from the reply.
                                request.packageValue = "Sign=WXPay";
                                request.prepayId = payBean.getPrepayid();
                                request.nonceStr = payBean.getNoncestr();
                                request.timeStamp = payBean.getTimestamp();
                                request.sign = payBean.getSign();
                                //调用微信api
                                api.sendReq(request);
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    //显示支付方式
    private void showdialog() {
        // New dialog and views on every call; payType keeps any earlier choice.
        dialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = View.inflate(mContext, R.layout.dialog_tocheckpay, null);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnSure = view.findViewById(R.id.btnSure);
        final TextView txtZhifubao = view.findViewById(R.id.txtZhifubao);
        final TextView txtWechat = view.findViewById(R.id.txtWechat);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected states mark the current choice, and the two options exclude each other.
                txtZhifubao.setSelected(true);
                txtWechat.setSelected(false);
                payType = "alipay";
            }
        });
        txtWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtZhifubao.setSelected(false);
                txtWechat.setSelected(true);
                payType = "wechat";
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no method chosen, the tap just closes the dialog.
                if (!"null".equals(payType)) {
                    httpCreateOrder();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, content height, pinned to the bottom.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    //接收支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Any PayEvent, whatever its content, sets result code 493959 and closes the screen; it is
        // delivered on the main thread.
        setResult(493959);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started; onStop unregisters, so events posted while stopped are
        // not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
