/*
 * Shows a payment screen for a house's property fee or for its water, electricity or gas bill, and
 * takes the user from choosing an amount to launching Alipay or WeChat Pay. onCreate reads
 * houseId, pageType and houseName from the Intent. For "property" it loads a fixed 1/3/6/12-month
 * price list into a RecyclerView; for other types it shows a free amount field instead. Opening
 * the llPopup sheet, picking a method (which sets payType) and tapping btnSure sends the request:
 * property fees take two calls (create an order, then fetch pay parameters by orderId), while
 * utility fees take one. The returned data goes to FastPay or the WeChat SDK, and a "pay"
 * broadcast with payResult true closes the sheet; showLoading and dismissLoading bracket each
 * request.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.PropertyPayAdapter;
import com.lornenia.xinjiangproperty.user.bean.PropertPayBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PropertyPayActivity extends BaseActivity {

    /**
     * Sent as the "type" parameter to the payment endpoints and compared against payType to choose
     * between the Alipay and WeChat launch paths.
     */
    public static final String PayType_Wechat = "wechat";
    public static final String PayType_Zhifubao = "alipay";
    @BindView(R.id.pd_back_iv)
    ImageView pdBackIv;
    @BindView(R.id.txtHouseNum)
    TextView txtHouseNum;
    @BindView(R.id.pro_history_tv)
    TextView proHistoryTv;
    @BindView(R.id.txtPayType)
    TextView txtPayType;
    @BindView(R.id.propay_rv)
    RecyclerView propayRv;
    @BindView(R.id.txtMonthlyPrice)
    TextView txtMonthlyPrice;
    @BindView(R.id.pro_topay_tv)
    TextView proTopayTv;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.txtTip)
    TextView txtTip;
    @BindView(R.id.pro_allmoney_tv)
    TextView proAllmoneyTv;
    /**
     * Payment-method sheet: shown by pro_topay_tv or by a valid utility amount, hidden by imgClose
     * or by a successful "pay" broadcast.
     */
    @BindView(R.id.llPopup)
    LinearLayout llPopup;
    @BindView(R.id.txtWechat)
    TextView txtWechat;
    @BindView(R.id.txtZhifubao)
    TextView txtZhifubao;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.pay_btm0_llt)
    LinearLayout payBtm0Llt;


    /*切换 水费、交电费*/
    @BindView(R.id.txtHouseTitle)
    TextView txtHouseTitle;
    @BindView(R.id.llMes1)
    LinearLayout llMes1;
    @BindView(R.id.other_btn_tv)
    TextView otherBtnTv;
    @BindView(R.id.other_price_et)
    EditText otherPriceEt;
    @BindView(R.id.other_notice_tv)
    TextView otherNoticeTv;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTypeTitle)
    TextView txtTypeTitle;//底部注意事项

    @BindView(R.id.pay_btm1_llt)
    LinearLayout payBtm1Llt;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Assigned only in the txtWechat and txtZhifubao cases, so once set it always holds one of the
     * two PayType constants; btnSure does nothing while it is still null.
     */
    private String payType;
    private PropertyPayActivity mContext;
    private PropertyPayAdapter propertyPayAdapter;
    /**
     * Starts as an empty bean and is replaced by the Gson-parsed "data" of the house-pay response
     * before setData reads it.
     */
    private PropertPayBean.DataBean mData = new PropertPayBean.DataBean();
    /**
     * The adapter holds the list created in initRV, so rows must be added to this same instance
     * for notifyDataSetChanged to show them.
     */
    private ArrayList<PropertPayBean.PriceBean> mPriceData;
    /**
     * Index into mPriceData of the chosen period; 0 selects the one-month row until the user taps
     * another.
     */
    private int itemIndex = 0;
    private String gethouseId = "";
    /**
     * "property", "Water", "Electricity" or "RanQiPay" pick the title, status and STATIC_ID; any
     * value other than "property" gets the utility layout.
     */
    private String pageType = "";//需要处理交电费水费的显示

    private ProgressDialog dialog;
    /**
     * Success handling for both payment paths; only an action of "pay" with a true payResult extra
     * counts, and a false or missing extra is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("pay") && intent.getBooleanExtra("payResult", false)) {
                MyUtil.mytoast(mContext, "支付成功");
                llPopup.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_propertypay);
        // Binding must follow setContentView so the @BindView fields resolve, and precede
        // initNormal, which already uses titleTv and titleLlt.
        ButterKnife.bind(this);
        mContext = this;
        gethouseId = getIntent().getStringExtra("houseId");
        pageType = getIntent().getStringExtra("pageType");
        houseName = getIntent().getStringExtra("houseName");

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay");
        // Paired with unregisterReceiver in onDestroy, so the receiver stays active for the whole
        // Activity lifetime.
        registerReceiver(receiver, intentFilter);
        // Runs before the branch because it sets status and STATIC_ID from pageType; in the
        // property branch initRV then replaces the list created here.
        initNormal();
        // Property fees use the price list (payBtm0Llt), while every other type uses the amount
        // field (payBtm1Llt) and hides llBottom.
        if ("property".equals(pageType)) {
            initRV();
            httpGetList();
            payBtm0Llt.setVisibility(View.VISIBLE);
            payBtm1Llt.setVisibility(View.GONE);

        } else {

            payBtm0Llt.setVisibility(View.GONE);
            payBtm1Llt.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);


            txtHouseNum.setText(houseName);

            txtTypeTitle.setText("注：缴费后，24小时内，缴费金额将抵达账户");

            initWaterAndElec();
        }
    }

    /**
     * Sent as "status" to the utility endpoint; it stays 0 (water) for any pageType that
     * initNormal does not match.
     */
    private int status;//status   1电  0水  2燃气

    @Override
    public void initNormal() {
        mPriceData = new ArrayList<>();
        if ("property".equals(pageType)) {
            titleTv.setText("物业缴费");
            // "RanQiPay" and unmatched types set no STATIC_ID here, so they keep the field's
            // initial 15.
            STATIC_ID = 15;
        } else if ("Water".equals(pageType)) {
            titleTv.setText("缴水费");
            status = 0;
            STATIC_ID = 55;
        } else if ("Electricity".equals(pageType)) {
            titleTv.setText("交电费");
            status = 1;
            STATIC_ID = 52;
        } else if ("RanQiPay".equals(pageType)) {
            titleTv.setText("缴燃气费");
            status = 2;
        }


        MyUtil.setStatusBar(mContext,getWindow(),true, R.color.colorWhite);
        // Adds top padding equal to the status bar height so the title row sits below the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);


    }

    @OnClick({2131231493, 2131231542, 2131231543, R.id.pd_back_iv, R.id.imgClose,
            R.id.txtZhifubao, R.id.txtWechat, R.id.btnSure})
    public void onViewClicked(View view) {
        // Routes header, sheet and confirm taps by the id of the clicked view.
        switch (view.getId()) {
            case R.id.pd_back_iv:
                finish();
                break;
            case R.id.pro_history_tv:
                Intent intent1 = new Intent(mContext, PayFeesHistoryActivity.class);
                intent1.putExtra("houseId", gethouseId);
                intent1.putExtra("pageType", pageType);
                startActivity(intent1);
                break;
            case R.id.pro_topay_tv:
                llPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.imgClose:
                llPopup.setVisibility(View.GONE);
                break;
            case R.id.btnSure:
                // Confirm is ignored until a method is chosen. showLoading opens the spinner
                // before either request, so each request path has a dialog to dismiss.
                if (payType != null && !"".equals(payType)) {
                    showLoading(mContext);
                    if (!"property".equals(pageType)) {
                        //水费电费
                        httpOrderwater();

                    } else {
                        httpToPay();
                    }
                }
                break;
            case R.id.txtWechat:
                txtZhifubao.setSelected(false);
                txtWechat.setSelected(true);
                payType = PayType_Wechat;
                break;
            case R.id.txtZhifubao:
                txtZhifubao.setSelected(true);
                txtWechat.setSelected(false);
                payType = PayType_Zhifubao;
                break;

        }
    }

    private void initRV() {
        mPriceData = new ArrayList<>();
        propertyPayAdapter = new PropertyPayAdapter(mContext, mPriceData);
        propayRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        propayRv.setAdapter(propertyPayAdapter);
        propertyPayAdapter.setOnOneClick(new PropertyPayAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                itemIndex = position;
                // For example, tapping position 2 sets itemIndex to 2 and shows "￥" plus the
                // six-month price; httpToPay later sends this same row.
                proAllmoneyTv.setText("￥" + mPriceData.get(position).getPrice());
            }
        });
    }

    private String houseName;

    private void httpGetList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("hid", gethouseId);
        // Posts the house id as "hid" and builds the price rows from the response.
        OkGo.<String>post("https://property.example/api/house/housePay").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Logger.e(result);

                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Only a "200" code fills the list; any other code shows the server's msg and
                // leaves the list empty.
                if ("200".equals(code)) {
                    // The body is parsed twice: Gson fills mData with the house fields, while
                    // fastjson reads data.price, an object keyed by month count such as {"1":
                    // "...", "3": "..."}.
                    PropertPayBean propertPayBean = new Gson().fromJson(result, PropertPayBean.class);
                    mData = propertPayBean.getData();
                    JSONObject jsonObject1 = JSON.parseObject(result);
                    JSONObject data = jsonObject1.getJSONObject("data");
                    JSONObject price1 = data.getJSONObject("price");

                    // Rows are built in the fixed order 1, 3, 6, 12, so adapter position 0 is
                    // always one month; a missing key gives a null price for that row.
                    List<PropertPayBean.PriceBean> list = new ArrayList<>();

                    String onePrice = price1.getString("1");
                    PropertPayBean.PriceBean bean1 = new PropertPayBean.PriceBean();
                    bean1.setMonth("1");
                    bean1.setPrice(onePrice);
                    // Only the one-month row is flagged with sfxz "1", which matches the row that
                    // itemIndex 0 selects at first.
                    bean1.setSfxz("1");
                    list.add(bean1);


                    String three = price1.getString("3");
                    PropertPayBean.PriceBean bean2 = new PropertPayBean.PriceBean();
                    bean2.setMonth("3");
                    bean2.setPrice(three);
                    bean2.setSfxz("0");
                    list.add(bean2);

                    String six = price1.getString("6");
                    PropertPayBean.PriceBean bean3 = new PropertPayBean.PriceBean();
                    bean3.setMonth("6");
                    bean3.setPrice(six);
                    bean3.setSfxz("0");
                    list.add(bean3);

                    String twelve = price1.getString("12");
                    PropertPayBean.PriceBean bean4 = new PropertPayBean.PriceBean();
                    bean4.setMonth("12");
                    bean4.setPrice(twelve);
                    bean4.setSfxz("0");
                    list.add(bean4);

                    mPriceData.addAll(list);
                    propertyPayAdapter.notifyDataSetChanged();
                    // setData reads index 0 and itemIndex, so it must run after the rows have been
                    // added.
                    setData();
                } else {
                    MyUtil.mytoast(mContext, msg);
                }

            }
        });
    }


    private void setData() {

        // For example, a name "A-101" and an area "88" display as "A-101（88平方）".
        txtHouseNum.setText(mData.getName() + "（" + mData.getArea() + "平方）");
        txtPayType.setText("住宅住户：" + mData.getCommunitys().getCommunity_fee() + "/平方（建筑面积）");
        // The monthly price shown is always the first row, which is the one-month price.
        txtMonthlyPrice.setText(mPriceData.get(0).getPrice());
        txtTip.setText("提示：您物业费已缴至" + mData.getEndTime());
        proAllmoneyTv.setText("￥" + mPriceData.get(itemIndex).getPrice());
    }


    private void httpToPay() {
        // If the price list never loaded, this closes the spinner that btnSure opened and sends
        // nothing.
        if (mPriceData.isEmpty()) {
            dismissLoading();
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("money", mPriceData.get(itemIndex).getPrice());
        httpParams.put("month", mPriceData.get(itemIndex).getMonth());
        // Creates an order with type "0" for the selected row's money and month, the house id, and
        // the uid from SharedPreferences (an empty string if none is stored).
        httpParams.put("type", "0");
        httpParams.put("id", gethouseId);
        httpParams.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://property.example/api/order/createOrderNoGoods").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Logger.e(result);
                JSONObject jsonObject1 = JSON.parseObject(result);
                String code = jsonObject1.getString("code");
                String msg = jsonObject1.getString("msg");
                if ("200".equals(code)) {
                    JSONObject jsonObject = jsonObject1.getJSONObject("data");
                    // On success the server's orderId is passed to the overload below, which asks
                    // for the payment parameters.
                    int orderId = jsonObject.getInteger("orderId");
                    if (payType.equals(PayType_Zhifubao) || payType.equals(PayType_Wechat)) {
                        httpToPay(orderId);
                    } else {
                        MyUtil.mytoast(mContext, "请选择支付方式");
                    }

                } else {
                    // The spinner closes here only on a non-200 code or in onError; on success it
                    // stays open until the second request finishes.
                    dismissLoading();
                    MyUtil.mytoast(mContext, msg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }


    /**
     * Second step of a property payment: fetches the payment payload for orderId with a plain
     * OkHttp call instead of OkGo.
     */
    private void httpToPay(int orderId) {

        Map<String, String> params = new HashMap<>();
        params.put("type", payType);
        params.put("orderId", orderId + "");
        final String json = JSON.toJSONString(params);

        // orderId and type are sent both in the query string and as a JSON body built from the
        // same map.
        String urlPath = "https://property.example/api/pays/orderPay" + "?orderId=" + orderId + "&type=" + payType;
        //1.拿到OkHttpClient对象
        okhttp3.OkHttpClient okHttpClient1 = new okhttp3.OkHttpClient();


        // This local named JSON shadows the fastjson JSON class for the rest of the method, which
        // is why the parsing below spells out com.alibaba.fastjson.JSON.
        final MediaType JSON = MediaType.parse("text/x-markdown; charset=utf-8");
        //2.构造Request
        okhttp3.Request request1 = new okhttp3.Request.Builder()
                .url(urlPath)
                .post(RequestBody.create(JSON, json))
                .build();

        //3.将Request封装为Call
        okhttp3.Call call1 = okHttpClient1.newCall(request1);

        //4.执行Call
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp's enqueue calls back off the main thread, so all dialog and toast work is
                // posted with runOnUiThread.
                Log.d("TAG", "onFailure: " + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        MyUtil.mytoast(mContext, "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // The body can be read only once; the parsed object is captured by the Runnable,
                // which reads data from it on the UI thread.
                JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body().string());
                final String code = jsonObject.getString("code");
                final String msg = jsonObject.getString("msg");

                if ("200".equals(code)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // For Alipay, "data" is passed as a string to FastPay.aliPay; for
                            // WeChat, it is a JSON object mapped onto WePayBean.
                            if (payType.equals(PayType_Zhifubao)) {
                                String data = jsonObject.getString("data");
                                FastPay.create(mContext).aliPay(data);
                            } else if (payType.equals(PayType_Wechat)) {
                                String data = jsonObject.getString("data");
                                WePayBean wePayBean = new Gson().fromJson(data, WePayBean.class);
                                // The API is created and registered with the appid from the
                                // server's payload before the request is sent.
                                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
                                msgApi.registerApp(wePayBean.getAppid());
                                PayReq request = new PayReq();
                                request.appId = wePayBean.getAppid();
                                request.partnerId = wePayBean.getPartnerid();
                                // "Sign=WXPay" is the fixed package value that WeChat app payments
                                // use; every other field comes from the server's signed payload.
                                request.packageValue = "Sign=WXPay";
                                request.prepayId = wePayBean.getPrepayid();
                                request.nonceStr = wePayBean.getNoncestr();
                                request.timeStamp = wePayBean.getTimestamp();
                                request.sign = wePayBean.getSign();
                                // sendReq only hands the request to WeChat; on this screen,
                                // success is handled only by receiver.
                                msgApi.sendReq(request);
                            } else {
                                MyUtil.mytoast(mContext, "请选择支付方式");
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            MyUtil.mytoast(mContext, msg);
                        }
                    });
                }

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    /*交电费和水费*/
    private void initWaterAndElec() {
        // Allows digits and a decimal point; afterDotTwo is then applied to the same field.
        otherPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(otherPriceEt);

        otherBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a prompt and keeps the payment sheet closed.
                if (TextUtils.isEmpty(otherPriceEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入缴费金额");
                    return;
                }
                // For example, "19.5" parses to 19.5 and is rejected as below 20, while "20"
                // passes and opens the sheet.
                Double aDouble = Double.valueOf(otherPriceEt.getText().toString().trim());
                if (aDouble < 20) {
                    MyUtil.mytoast(mContext, "缴费必须不小于20元");
                    return;
                }
                llPopup.setVisibility(View.VISIBLE);
            }
        });
    }

    //水费、电费、燃气费
    private void httpOrderwater() {
        HttpParams params = new HttpParams();
        params.put("id", gethouseId);
        params.put("type", payType);// 微信wechat支付宝alipay
        // Sends the raw field text, which has already passed the minimum-amount check in
        // initWaterAndElec before the sheet could open.
        params.put("money", otherPriceEt.getText().toString());
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        // 0 is water, 1 is electricity and 2 is gas, as set in initNormal.
        params.put("status", status);
        OkGo.<String>post("https://property.example/api/pays/sdpay" + "?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                // The spinner is dismissed before the code check, so it closes on both success and
                // failure codes.
                dismissLoading();
                JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
                String code = jsonObject.getString("code");
                final String msg = jsonObject.getString("msg");
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same launch logic as the property path: an Alipay string goes to
                            // FastPay, and a WeChat payload is turned into a PayReq.
                            if (payType.equals(PayType_Zhifubao)) {
                                String data = jsonObject.getString("data");
                                FastPay.create(mContext).aliPay(data);
                            } else if (payType.equals(PayType_Wechat)) {
                                String data = jsonObject.getString("data");
                                WePayBean wePayBean = new Gson().fromJson(data, WePayBean.class);
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
                                msgApi.registerApp(wePayBean.getAppid());
                                PayReq request = new PayReq();
                                request.appId = wePayBean.getAppid();
                                request.partnerId = wePayBean.getPartnerid();
                                request.packageValue = "Sign=WXPay";
                                request.prepayId = wePayBean.getPrepayid();
                                request.nonceStr = wePayBean.getNoncestr();
                                request.timeStamp = wePayBean.getTimestamp();
                                request.sign = wePayBean.getSign();
                                msgApi.sendReq(request);
                            } else {
                                MyUtil.mytoast(mContext, "请选择支付方式");
                            }
                        }
                    });
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });

    }

    /**
     * Passed to httpIn and, through OnePieceCache, to httpOut; initNormal sets 15 for property, 55
     * for water and 52 for electricity.
     */
    private int STATIC_ID = 15;


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from PayFeesHistoryActivity or a payment app calls
        // httpIn again with the same id.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the httpIn call from onStart, using the cache entry stored under the same
        // STATIC_ID.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

    private void showLoading(Activity activity) {
        // Reuses a dialog that is already showing, so a second call before dismissal creates no
        // second spinner.
        if (dialog != null && dialog.isShowing()) {
        } else {
            dialog = new ProgressDialog(activity);
            // requestWindowFeature must be called before show, which is why show comes last.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("请求网络中...");
            dialog.show();
        }
    }

    private void dismissLoading() { // 隐藏的方法
        // Safe to call when no dialog has been shown yet or it is already closed, so every
        // response path can call it without checking.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
