/*
 * Runs the e-bike charging screen: a scan opens ScanActivity through ZXing, onActivityResult sends
 * the code to the pile endpoint, which stores the pile id and hourly price; the user picks a fixed
 * or custom hour count and setHours keeps the total shown as price times hours. Paying needs a
 * pile and a positive hour count, then a pay method, before httpToPay posts uid, pile, hours and
 * type and hands the returned data to Alipay or WeChat. A "pay" broadcast registered in onCreate
 * and unregistered in onDestroy closes the pay popup on success.
 */
package com.lornenia.xinjiangproperty.chongdian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 电动车充电：扫码连接充电桩，选择或自定义充电时长，按时计费支付
 */
public class ChongDianActivity extends BaseActivity {

    /**
     * These values are sent as the type parameter and also choose which SDK handles the returned
     * data.
     */
    public static final String PayType_Wechat = "wechat";
    public static final String PayType_Zhifubao = "alipay";

    @BindView(R.id.btn_ChongDian)
    ImageButton btnChongDian;
    @BindView(R.id.irw_time_tv)
    TextView irwTimeTv;
    @BindView(R.id.irw_time_llt)
    LinearLayout irwTimeLlt;
    @BindView(R.id.pro_topay_tv)
    TextView proTopayTv;
    @BindView(R.id.cd_llPopup)
    LinearLayout cdPayPopup;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.txtWechat)
    TextView txtWechat;
    @BindView(R.id.txtZhifubao)
    TextView txtZhifubao;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pd_back_iv)
    ImageView pdBackIv;
    @BindView(R.id.pro_allmoney_tv)
    TextView proAllmoneyTv;
    @BindView(R.id.ic_timeArea)
    LinearLayout icTimeArea;
    @BindView(R.id.gp_time_Choose)
    RadioGroup gpTimeChoose;
    @BindView(R.id.ck_SelfSetTime)
    CheckBox ckSelfSetTime;
    @BindView(R.id.PriceModeTitle)
    TextView tvPriceModeTitle;

    /**
     * Null until a method is tapped; the confirm button refuses to pay while it is null.
     */
    private String payType;
    /**
     * Null until a scan lookup succeeds; the pay button checks it before opening the popup.
     */
    private String pileId;//扫码得到的充电桩
    /**
     * 0 before a pile is scanned, so totals show 0.00 until httpPile sets it.
     */
    private double price;//每小时价格
    /**
     * Only setHours writes this, so the displayed total and the sent hour count stay in step.
     */
    private int hours;//充电时长（小时）

    /**
     * Acts only on action pay with payResult true; a failed or cancelled payment leaves the popup
     * open with no message.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("pay".equals(intent.getAction()) && intent.getBooleanExtra("payResult", false)) {
                MyUtil.mytoast(ChongDianActivity.this, "支付成功，开始充电");
                cdPayPopup.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, R.color.colorWhite);
        titleTv.setText("电动车充电");
        tvPriceModeTitle.setText("请扫描充电桩二维码");
        // Runs before any pile is known, so the total starts at ￥0.00.
        setHours(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_dian);
        // Views must be bound before initNormal touches titleTv and the total, or they would be
        // null.
        ButterKnife.bind(this);
        initNormal();
        initTimeChoose();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pay");
        // Registered here and unregistered in onDestroy; the two calls must stay paired to avoid
        // leaking the receiver.
        registerReceiver(receiver, filter);
    }

    private void initTimeChoose() {
        //固定时长
        gpTimeChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck also fires this listener with checkedId -1, so the button can be null
                // and is skipped.
                RadioButton button = group.findViewById(checkedId);
                if (button != null && button.isChecked()) {
                    // Unchecking the custom box hides its picker row through its own listener, so
                    // the two choices stay mutually exclusive.
                    ckSelfSetTime.setChecked(false);
                    // Each fixed button's tag must hold an integer hour count, e.g. tag "3" gives
                    // 3 hours; a non-numeric tag throws.
                    setHours(Integer.parseInt(button.getTag().toString()));
                }
            }
        });
        //自定义时长
        ckSelfSetTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Clearing the fixed choice and resetting hours to 0 forces a new pick from the
                // picker before paying.
                gpTimeChoose.clearCheck();
                icTimeArea.setVisibility(View.VISIBLE);
                irwTimeTv.setText("");
                setHours(0);
            } else {
                icTimeArea.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 充电时长变化，重算总价
     */
    private void setHours(int hours) {
        this.hours = hours;
        // With price 2.5 and 3 hours this shows ￥7.50; %.2f uses the default locale's decimal
        // separator.
        proAllmoneyTv.setText("￥" + String.format("%.2f", price * hours));
    }

    @OnClick({R.id.btn_ChongDian, R.id.irw_time_llt, R.id.pro_topay_tv, R.id.cd_llPopup, R.id.imgClose,
            R.id.txtWechat, R.id.txtZhifubao, R.id.btnSure, R.id.pd_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pd_back_iv:
                finish();
                break;
            case R.id.btn_ChongDian://扫码
                // ZXing delivers the scan to onActivityResult, where the contents go to httpPile.
                new IntentIntegrator(this)
                        .setCaptureActivity(ScanActivity.class)
                        .setPrompt("请扫描充电桩上的二维码")
                        .setBeepEnabled(false)
                        .initiateScan();
                break;
            case R.id.irw_time_llt://自定义时长
                // Offers 1 to 12 hours; the picked index plus one is the hour count, e.g. index 4
                // shows 5小时 and sets 5 hours.
                String[] items = new String[12];
                for (int i = 0; i < items.length; i++) {
                    items[i] = (i + 1) + "小时";
                }
                OptionPicker picker = new OptionPicker(this, items);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        irwTimeTv.setText(item);
                        setHours(index + 1);
                    }
                });
                picker.show();
                break;
            case R.id.pro_topay_tv:
                // Both checks run before the popup opens, so the popup appears only with a pile
                // and a positive hour count.
                if (pileId == null) {
                    MyUtil.mytoast(this, "请先扫描充电桩二维码");
                    return;
                }
                if (hours <= 0) {
                    MyUtil.mytoast(this, "请选择充电时长");
                    return;
                }
                cdPayPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.cd_llPopup:
                //点击弹窗背景不处理
                break;
            case R.id.imgClose:
                cdPayPopup.setVisibility(View.GONE);
                break;
            case R.id.txtWechat:
                // Selected state is set on the two text views by hand so only one method looks
                // chosen.
                txtZhifubao.setSelected(false);
                txtWechat.setSelected(true);
                payType = PayType_Wechat;
                break;
            case R.id.txtZhifubao:
                txtZhifubao.setSelected(true);
                txtWechat.setSelected(false);
                payType = PayType_Zhifubao;
                break;
            case R.id.btnSure:
                // payType stays set after the popup closes, so reopening it keeps the earlier
                // choice.
                if (payType == null) {
                    MyUtil.mytoast(this, "请选择支付方式");
                    return;
                }
                httpToPay();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results not from the scanner, which then go to the
        // default handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Null contents mean the scan was backed out of without a code.
        if (result.getContents() == null) {
            MyUtil.mytoast(this, "已取消扫码");
        } else {
            httpPile(result.getContents());
        }
    }

    /**
     * 充电桩信息：计费方式
     */
    private void httpPile(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        // Only onSuccess is overridden, so a network failure leaves the title prompting for a scan
        // without any message.
        OkGo.<String>post("https://property.example/api/charge/pile").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Logger.e(result);
                JSONObject jsonObject = JSON.parseObject(result);
                // The code field is compared as a string, so a numeric 200 in the JSON still
                // matches through getString.
                if ("200".equals(jsonObject.getString("code"))) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // A new scan replaces the pile and price, and the hour choice already made is
                    // kept.
                    pileId = data.getString("id");
                    price = data.getDoubleValue("price");
                    tvPriceModeTitle.setText(data.getString("name") + "  按时计费：" + data.getString("price") + "元/小时");
                    // Reapplies the current hours so the shown total uses the new price; e.g. 2
                    // hours at 3.0 becomes ￥6.00.
                    setHours(hours);
                } else {
                    MyUtil.mytoast(ChongDianActivity.this, jsonObject.getString("msg"));
                }
            }
        });
    }

    private void httpToPay() {
        // The dialog is dismissed in both onSuccess and onError, so every finished request closes
        // it.
        showLoadingDailog(this);
        HttpParams params = new HttpParams();
        // The uid comes from shared preferences and falls back to an empty string when none is
        // stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("pile_id", pileId);
        params.put("hours", hours);
        params.put("type", payType);
        OkGo.<String>post("https://property.example/api/charge/pay").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoadingDialog();
                String result = response.body();
                Logger.e(result);
                JSONObject jsonObject = JSON.parseObject(result);
                if (!"200".equals(jsonObject.getString("code"))) {
                    MyUtil.mytoast(ChongDianActivity.this, jsonObject.getString("msg"));
                    return;
                }
                // data is read as a raw string: Alipay gets it unchanged as its order string,
                // while WeChat parses it into WePayBean.
                String data = jsonObject.getString("data");
                // Any value other than alipay takes the WeChat branch.
                if (payType.equals(PayType_Zhifubao)) {
                    FastPay.create(ChongDianActivity.this).aliPay(data);
                } else {
                    WePayBean wePayBean = new Gson().fromJson(data, WePayBean.class);
                    // The app id from the response both creates and registers the API before the
                    // request is sent.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(ChongDianActivity.this, wePayBean.getAppid());
                    msgApi.registerApp(wePayBean.getAppid());
                    PayReq request = new PayReq();
                    request.appId = wePayBean.getAppid();
                    request.partnerId = wePayBean.getPartnerid();
                    // Sign=WXPay is the fixed package value the WeChat SDK expects; it is not part
                    // of the response.
                    request.packageValue = "Sign=WXPay";
                    request.prepayId = wePayBean.getPrepayid();
                    request.nonceStr = wePayBean.getNoncestr();
                    request.timeStamp = wePayBean.getTimestamp();
                    request.sign = wePayBean.getSign();
                    // The outcome is not handled here; only the pay broadcast closes the popup.
                    msgApi.sendReq(request);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate; skipping it would leak the receiver.
        unregisterReceiver(receiver);
    }
}
