/*
 * Shows a checkout screen for buying one item at once, then creates the order and starts payment.
 * onCreate reads the goodsId extra and calls httpOrderPre, whose reply fills in the address, shop,
 * item, unit price, freight and first total. The buy count lives only as the text of iglBuynumTv,
 * and the +/- taps recompute the total from price and freightFee. Tapping pay needs a non-zero
 * addressId and opens showdialog, which stores payType; confirming runs httpBuyOne, whose new
 * order id goes to httpPaypay to start the "alipay" or "wechat" path. A PayEvent received between
 * onStart and onStop ends the screen with a result code.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.OrderPreBean;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.custem.PayEvent;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.AddressListActivity;
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CreateOrderBean;
import com.lornenia.xinjiangproperty.user.bean.JYShopCarBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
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
 * 立即购买/开团，直接一个商品
 */
public class CreateOrderOneActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.od_username_tv)
    TextView odUsernameTv;
    @BindView(R.id.od_userphone_tv)
    TextView odUserphoneTv;
    @BindView(R.id.od_useraddress_tv)
    TextView odUseraddressTv;
    @BindView(R.id.noaddress_tv)
    TextView noaddressTv;
    @BindView(R.id.address_tocheck_rl)
    RelativeLayout addressTocheckRl;
    @BindView(R.id.od_shopname_tv)
    TextView odShopnameTv;
    @BindView(R.id.od_toshop_llt)
    LinearLayout odToshopLlt;
    @BindView(R.id.igl_img_iv)
    ImageView iglImgIv;
    @BindView(R.id.igl_name_tv)
    TextView iglNameTv;
    @BindView(R.id.igl_price_tv)
    TextView iglPriceTv;
    /**
     * Shows the count with an "x" prefix; the +/- handlers keep it in step with iglBuynumTv.
     */
    @BindView(R.id.igl_num_tv)
    TextView iglNumTv;
    @BindView(R.id.igl_jian_tv)
    TextView iglJianTv;
    /**
     * Its text is the only copy of the buy count: it is parsed as an int on every +/- tap and sent
     * as num by httpBuyOne.
     */
    @BindView(R.id.igl_buynum_tv)
    TextView iglBuynumTv;
    @BindView(R.id.igl_add_tv)
    TextView iglAddTv;
    /**
     * Shows the server totalPrice at first, then the local recomputation after any +/- tap.
     */
    @BindView(R.id.btn_allmoney_tv)
    TextView btnAllmoneyTv;
    @BindView(R.id.coa_topay_tv)
    TextView coaTopayTv;
    @BindView(R.id.llt_order_bottom)
    LinearLayout lltOrderBottom;
    @BindView(R.id.igl_runprice_tv)
    TextView iglRunpriceTv;
    private CreateOrderOneActivity mContext;
    /**
     * Rebuilt on each showdialog call; kept in a field so the dialog's own listeners can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * The string "null", not Java null, means no payment method is chosen yet. The dialog sets it
     * to "alipay" or "wechat", and httpPaypay's reply reads it. It is not reset when the dialog is
     * reopened, so an earlier choice still applies.
     */
    private String payType="null";
    /**
     * Sent as ids to the pre-order request and as goods_id when creating the order.
     */
    private String goodsId;

    /**
     * 0 means no address; filled by the pre-order reply or the address picker, and checked before
     * the payment dialog opens.
     */
    private int addressId;
    /**
     * Holds the same string that btnAllmoneyTv shows.
     */
    private String allMoneyOrder;
    //运费
    private String freightFee ="0.00";
    //单价
    private double price;
    private ArrayList<JYShopCarBean.DataBean> shopping;
    /**
     * Key passed to httpIn on each start and to OnePieceCache.getPiece on each stop.
     */
    private int STATIC_ID=21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_creat_one);
        ButterKnife.bind(this);

        // Must be set before initNormal and httpOrderPre, which both use it.
        mContext=this;
        goodsId=getIntent().getStringExtra("goodsId");
        initNormal();
        // The request is asynchronous; until its reply arrives, price stays 0 and freightFee stays
        // "0.00".
        httpOrderPre();
    }


    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext,getWindow(),true,R.color.colorWhite);
        // Pushes the title bar's contents down by the status bar height.
        titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext),0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode, not requestCode; 281 matches the code used when starting
        // AddressListActivity. Any other result keeps the current address.
        if(resultCode==281){
            AddressListBean.DataBean addressBean =
                    (AddressListBean.DataBean)data.getSerializableExtra("addressBean");
            if(addressBean!=null){
                noaddressTv.setVisibility(View.GONE);
                odUsernameTv.setText(addressBean.getUser_name());
                odUserphoneTv.setText(addressBean.getPhone());
                // Area and detail are joined with no separator.
                odUseraddressTv.setText(addressBean.getArea()+addressBean.getDetail());
                addressId =addressBean.getId();
            }
        }
    }

    private void httpOrderPre() {
        HttpParams params = new HttpParams();
        // The uid comes from SharedPreferences, or "" if none is stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("type",2);
        params.put("ids",goodsId);

        OkGo.<String>post("https://shop.example/api/order/preOrder?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        // The body is parsed twice: first as BaseBean for code and msg, then as
                        // the full bean only when the code is "200".
                        BaseBean base = new Gson().fromJson(body,BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        // The code is compared as a string, so only an exact "200" counts as
                        // success; anything else toasts the server's msg.
                        if("200".equals(code)){
                            OrderPreBean orderPre = new Gson().fromJson(body,OrderPreBean.class);
                            OrderPreBean.DataBean allData = orderPre.getData();
                            OrderPreBean.DataBean.AddressBean address = allData.getAddress();
                            odShopnameTv.setText(allData.getSname());
                            // With no address, the hint is shown and addressId keeps its current
                            // value.
                            if(address==null){
                                noaddressTv.setVisibility(View.VISIBLE);
                            }else{
                                noaddressTv.setVisibility(View.GONE);
                                odUsernameTv.setText(address.getUser_name());
                                odUserphoneTv.setText(address.getPhone());
                                odUseraddressTv.setText(address.getArea()+address.getDetail());
                                addressId =address.getId();
                            }
                            // Only the first goods entry is used.
                            OrderPreBean.DataBean.GoodsBean goodsBean = allData.getGoods().get(0);
                            GlideImgUtil.glidePicNo(mContext,goodsBean.getImage(),iglImgIv);
                            iglNameTv.setText(goodsBean.getName());
                            iglNumTv.setText("x1");
                            iglBuynumTv.setText(goodsBean.getAmount()+"");
                            String groupstatus = goodsBean.getGroupstatus();
                            String money = goodsBean.getMoney();
                            String groupMoney = goodsBean.getGroup_money();
                            // With groupstatus "1" the group price is used, otherwise the normal
                            // price. Example: money "30.00", group_money "25.00", groupstatus "1"
                            // gives price 25.0 and shows "￥25.00".
                            if("1".equals(groupstatus)){
                                iglPriceTv.setText("￥" + goodsBean.getGroup_money());
                                price=Double.parseDouble(groupMoney);
                            }else{
                                iglPriceTv.setText("￥" + goodsBean.getMoney());
                                price=Double.parseDouble(money);
                            }

                            // This server string is parsed with parseDouble again on each +/- tap.
                            freightFee = allData.getFreight();
                            // The first total is taken as sent and is not recomputed here.
                            btnAllmoneyTv.setText(allData.getTotalPrice());
                            allMoneyOrder = allData.getTotalPrice();
                            iglRunpriceTv.setText("￥"+freightFee);

                        }else{
                            MyUtil.mytoast(mContext,msg);

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message if there is one, otherwise the raw body.
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }


    @OnClick({R.id.back_iv,R.id.coa_topay_tv,R.id.igl_add_tv,R.id.igl_jian_tv
            ,R.id.address_tocheck_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
                //选择地址
            case R.id.address_tocheck_rl:
                Intent intent = new Intent();
                intent.setClass(mContext,AddressListActivity.class);
                // The extra type is 1; request code 281 pairs with the resultCode check in
                // onActivityResult.
                intent.putExtra("type",1);
                startActivityForResult(intent,281);
                break;

            //去付款
            case R.id.coa_topay_tv:
                // Refuses to open the payment dialog until an address has set addressId.
                if(addressId==0){
                    MyUtil.mytoast(mContext,"请选择地址");
                    return;
                }
                showdialog();
                break;

                case R.id.igl_add_tv:
                {
                // Example: price 25.0, freightFee "5.00", count "2" becomes 3 and the total
                // 25.0*3+5.0 = 80.0, formatted by MyUtil.doubleTo2String into both the label and
                // allMoneyOrder. There is no upper limit.
                String s = iglBuynumTv.getText().toString();
                int i = Integer.parseInt(s);
                Double fre = Double.parseDouble(freightFee);
                i++;
                iglBuynumTv.setText(i+"");
                iglNumTv.setText("x" + i);
                btnAllmoneyTv.setText(MyUtil.doubleTo2String(price *i  + fre));
                allMoneyOrder=MyUtil.doubleTo2String(price *i  + fre);
                break;
                }

            case R.id.igl_jian_tv:
                {
                String s = iglBuynumTv.getText().toString();
                int i = Integer.parseInt(s);
                Double fre = Double.parseDouble(freightFee);
                // The count cannot drop below 1; at 1 only a toast is shown. From 3, the count
                // becomes 2 and the total price*2+fre.
                if (i > 1) {
                    i--;
                    iglBuynumTv.setText(i+"");
                    iglNumTv.setText("x" + i);
                    btnAllmoneyTv.setText(MyUtil.doubleTo2String(price *i +fre ));
                    allMoneyOrder=MyUtil.doubleTo2String(price *i + fre );
                } else {
                    MyUtil.mytoast(mContext,"不能再少了");
                }
                break;
                }

        }
    }


    //先创建订单，再发起支付
    private void httpBuyOne() {
        // Creates the order first; payment starts only from this reply. Only the count is sent,
        // not the total shown on screen.
        HttpParams params = new HttpParams();
        params.put("users_id",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("goods_id", goodsId);
        params.put("address_id", addressId);
        // Reads the count straight from the label, so it matches the last +/- tap.
        params.put("num", iglBuynumTv.getText().toString());
        params.put("msg", "");

        OkGo.<String>post("https://shop.example/api/order/createOrderByGoods?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        BaseBean base = new Gson().fromJson(body,BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        if("200".equals(code)){
                            CreateOrderBean orderBean = new Gson().fromJson(body,CreateOrderBean.class);
                            // The order id from the reply becomes orderIds for the payment
                            // request.
                            String orderCode = orderBean.getData().getOrderId();
                            httpPaypay(orderCode);
                        }else{
                            MyUtil.mytoast(mContext,msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    private void httpPaypay(String orderCode) {
        HttpParams params = new HttpParams();
        params.put("orderIds", orderCode);
        // Reaching here through showdialog means payType is "alipay" or "wechat", since Sure skips
        // httpBuyOne while it is "null".
        params.put("type", payType);

        OkGo.<String>post("https://shop.example/api/pays/goodsOrderPay?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        Logger.e(body);
                        BaseBean base = new Gson().fromJson(body,BaseBean.class);
                        String code = base.getCode();
                        String msg = base.getMsg();
                        if("200".equals(code)){
                            // data is cast to String. For "alipay" it goes to FastPay as-is; for
                            // "wechat" it is a JSON string parsed into WePayBean.
                            String data = (String) base.getData();
                            if("alipay".equals(CreateOrderOneActivity.this.payType)){
                                FastPay.create(mContext).aliPay(data);
                            }else if("wechat".equals(CreateOrderOneActivity.this.payType)){
                                //wepay
                                WePayBean payBean = new Gson().fromJson(data,WePayBean.class);
                                IWXAPI api;
                                // Creates the API with the app id from the reply and registers it
                                // before sending the request.
                                api= WXAPIFactory.createWXAPI(CreateOrderOneActivity.this.mContext,payBean.getAppid());
                                api.registerApp(payBean.getAppid());
                                PayReq request = new PayReq();
                                request.appId= payBean.getAppid();
                                request.partnerId=payBean.getPartnerid();
                                // Only packageValue is a fixed constant; every other PayReq field
                                // is copied from the server's reply.
                                request.packageValue="Sign=WXPay";
                                request.prepayId=payBean.getPrepayid();
                                request.nonceStr=payBean.getNoncestr();
                                request.timeStamp=payBean.getTimestamp();
                                request.sign=payBean.getSign();
                                //调用微信api
                                api.sendReq(request);
                            }

                        }else{
                            MyUtil.mytoast(mContext,msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }

    //显示支付方式
    private void showdialog() {
        // A new bottom-styled dialog is built on each call, so the selection highlights start
        // cleared.
        dialog = new Dialog(CreateOrderOneActivity.this, R.style.BottomDialogStyle);
        View view = View.inflate(CreateOrderOneActivity.this,R.layout.dialog_tocheckpay, null);
        ImageView imgClose=view.findViewById(R.id.imgClose);
        Button btnSure=view.findViewById(R.id.btnSure);
        TextView txtZhifubao=view.findViewById(R.id.txtZhifubao);
        TextView txtWechat=view.findViewById(R.id.txtWechat);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap selects one text and clears the other, so at most one shows as chosen.
                txtZhifubao.setSelected(true);
                txtWechat.setSelected(false);
                payType="alipay";
            }
        });

        txtWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtZhifubao.setSelected(false);
                txtWechat.setSelected(true);
                payType="wechat";
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing Sure with no method chosen only closes the dialog; either way the
                // dialog is dismissed.
                if(!"null".equals(payType)){
                    httpBuyOne();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Tapping outside closes the dialog without ordering.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the screen width at the bottom, with its height fitting the content.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }





    //EventBus支付相关
    //接收支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Hands result code 493959 to the caller before closing.
        setResult(493959);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with registering in onStart, so onPayEvent is only received
        // while the screen is started.
        EventBus.getDefault().unregister(this);
        // The piece cached under STATIC_ID is handed to httpOut on every stop.
        String piece = OnePieceCache.getInstance().getPiece(STATIC_ID);
        httpOut(piece);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //添加EventBus
        EventBus.getDefault().register(this);
        // Called on every start, including a return from the address picker or a payment app.
        httpIn(STATIC_ID);
    }
}
