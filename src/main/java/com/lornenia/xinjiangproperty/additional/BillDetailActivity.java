/*
 * Shows the bills for one house and pays a chosen bill through Alipay or WeChat. onCreate reads
 * the house id and name from the launching Intent, builds the list and calls getBill to fill
 * BillDetailAdapter. Tapping a row's pay action stores that bill in rid and moneys. The pay button
 * opens the llPopup sheet, where the user picks payType and confirms. getPayInfo then fetches
 * payment parameters and hands them to the chosen SDK. The outcome arrives as a "pay" broadcast,
 * handled by a receiver registered in onCreate and unregistered in onDestroy.
 */
package com.lornenia.xinjiangproperty.additional;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.BillDetailAdapter;
import com.lornenia.xinjiangproperty.additional.bean.RentBillBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.PayFeesHistoryActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//账单明细
public class BillDetailActivity extends BaseActivity {

    /**
     * Both values are sent to the server as the "type" parameter, and are compared against payType
     * when the payment response arrives to pick the SDK.
     */
    public static final String PayType_Zhifubao = "alipay";
    public static final String PayType_Wechat = "wechat";

    private String mHouseId = "";
    /**
     * rid stays -1 until a bill row's pay action is tapped, and btnSure refuses to continue while
     * it is -1. moneys holds the matching amount string.
     */
    private int rid = -1;
    private String moneys = "";
    /**
     * Null until the user taps one of the two method options in the popup.
     */
    private String payType;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_right)
    TextView mTitleRight;
    @BindView(R.id.title_llt)
    LinearLayout mTitleLlt;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_moneys)
    TextView mTvMoneys;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.txtWechat)
    TextView mTxtWechat;
    @BindView(R.id.txtZhifubao)
    TextView mTxtZhifubao;
    @BindView(R.id.btnSure)
    Button mBtnSure;
    @BindView(R.id.llPopup)
    LinearLayout mLlPopup;
    private BillDetailAdapter mAdapter;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);
    }

    /**
     * Builds the launch Intent; the "houseId" and "houseName" keys must match the ones onCreate
     * reads back.
     */
    public static Intent newIntent(Activity activity, String houseId, String houseName) {
        Intent intent = new Intent(activity, BillDetailActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        ButterKnife.bind(this);
        // mHouseId is overwritten by the extra, so it is null if the Intent lacks "houseId". That
        // value is later sent as house_id and as id.
        mHouseId = getIntent().getStringExtra("houseId");
        mTvRoom.setText(getIntent().getStringExtra("houseName"));
        initRecycle();
        getBill();


        // The receiver is registered after the list and first request are set up, and is paired
        // with the unregister call in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("pay");
        registerReceiver(receiver, filter);
    }

    /**
     * llPopup is bound here too but has no case below, so taps on the popup's own backdrop fall
     * through and do nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_right, R.id.tv_pay, R.id.txtWechat, R.id.txtZhifubao, R.id.btnSure, R.id.imgClose, R.id.llPopup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_right:
                Intent intent = new Intent(this, PayFeesHistoryActivity.class);
                intent.putExtra("houseId", mHouseId);
                intent.putExtra("pageType", "bill");
                startActivity(intent);
                break;
            case R.id.tv_pay:
                mLlPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.txtWechat:
                mTxtZhifubao.setSelected(false);
                mTxtWechat.setSelected(true);
                payType = PayType_Wechat;
                break;
            case R.id.txtZhifubao:
                mTxtZhifubao.setSelected(true);
                mTxtWechat.setSelected(false);
                payType = PayType_Zhifubao;
                break;
            case R.id.btnSure:
                // The method is checked before the bill, so with neither chosen only the method
                // toast shows. Both checks must pass before getPayInfo sends anything.
                if (payType == null || "".equals(payType)) {
                    showToast("请选择支付方式");
                    return;
                }
                if (rid == -1) {
                    showToast("请选择要支付的账单");
                    return;
                }

                getPayInfo();
                break;
            case R.id.imgClose:
                mLlPopup.setVisibility(View.GONE);
                break;
        }
    }


    private void initRecycle() {
        mAdapter = new BillDetailAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        // Selecting a bill only records it. For an item with money "120.00" the total reads
        // "¥120.00", rid becomes the item's id, and moneys keeps the same string for getPayInfo. A
        // later tap replaces all three.
        mAdapter.setOnPayClickListener(position -> {
            RentBillBean.DataBean item = mAdapter.getItem(position);
            mTvMoneys.setText("¥" + item.money);
            rid = item.id;
            moneys = item.money;
        });

    }

    /**
     * Loads the bills for mHouseId. A response code of 1 replaces the adapter's list with
     * bean.data; any other code shows the server's msg as a toast and leaves the list as it was.
     */
    private void getBill() {
        LogPlus.e("house_id == " + mHouseId);
        HttpParams params = new HttpParams();
        params.put("house_id", mHouseId);
        OkGo.<String>post("https://property.example/api/Lock/get_bill")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogPlus.i(result);
                        RentBillBean bean;
                        try {
                            bean = new Gson().fromJson(result, RentBillBean.class);
                        } catch (JsonSyntaxException e) {
                            bean = null;
                        }
                        if (bean == null) {
                            return;
                        }
                        int code = bean.code;
                        String msg = bean.msg;

                        if (1 == code) {
                            mAdapter.setDatalist(bean.data);
                        } else {
                            MyUtil.mytoast(BillDetailActivity.this, msg);
                        }
                    }
                });
    }

    /**
     * Only a true payResult is acted on, with a toast and closing the popup. A missing extra
     * counts as false. rid, moneys and the bill list are left unchanged either way.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("pay")) {
                boolean payResult = intent.getBooleanExtra("payResult", false);
                if (payResult) {
                    MyUtil.mytoast(BillDetailActivity.this, "支付成功");
                    mLlPopup.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Sends the selected bill, amount, method, house and stored user id (empty when none is
     * saved), and shows a loading dialog until the response arrives.
     */
    private void getPayInfo() {
        showLoadingDailog(this);
        HttpParams params = new HttpParams();
        params.put("rid", rid);      //支付id
        params.put("money", moneys); //金额
        params.put("type", payType);   //支付方式
        params.put("id", mHouseId);   //房间id
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("status", 12);
        OkGo.<String>post("https://property.example/api/pays/sdpay")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The SDK branch is picked from the local payType, and the response's data
                        // field is passed on unchanged to that SDK.
                        dismissLoadingDialog();
                        String result = response.body();
                        LogPlus.i(result);
                        JSONObject object = JSON.parseObject(result);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        if (object.getString("data") == null) {
                            MyUtil.mytoast(BillDetailActivity.this, msg);
                            return;
                        }

                        // For Alipay, data is a string handed whole to FastPay.aliPay.
                        if (payType.equals(PayType_Zhifubao)) {
                            String listString = object.getString("data");
                            FastPay.create(BillDetailActivity.this).aliPay(listString);

                        } else if (payType.equals(PayType_Wechat)) {
                            String listString = object.getString("data");
                            // For WeChat, data is parsed as a WePayBean whose fields are copied
                            // into a PayReq. The app is registered with the returned appid before
                            // sendReq, and packageValue is the fixed "Sign=WXPay" that WeChat app
                            // payment expects.
                            WePayBean data = new Gson().fromJson(listString, WePayBean.class);
                            final IWXAPI iwxapi = WXAPIFactory.createWXAPI(BillDetailActivity.this, data.getAppid());
                            iwxapi.registerApp(data.getAppid()); // 将应用的appId注册到微信
                            PayReq payReq = new PayReq();
                            payReq.appId = data.getAppid();
                            payReq.partnerId = data.getPartnerid();
                            payReq.packageValue = "Sign=WXPay";
                            payReq.prepayId = data.getPrepayid();
                            payReq.nonceStr = data.getNoncestr();
                            payReq.timeStamp = data.getTimestamp();
                            payReq.sign = data.getSign();
                            iwxapi.sendReq(payReq);
                        } else {
                            MyUtil.mytoast(BillDetailActivity.this, "请选择支付方式");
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; a receiver left registered would keep the
        // destroyed activity reachable.
        unregisterReceiver(receiver);
    }
}
