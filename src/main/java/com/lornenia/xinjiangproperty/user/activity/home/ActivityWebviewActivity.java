/*
 * Shows an activity page in a WebView, with the title and page address taken from the intent. When
 * the intent carries getActivityId, a join button appears. A free activity is joined with one
 * request; a paid one opens a bottom dialog to choose Alipay or WeChat, then asks the server for
 * payment data and passes it to the matching payment SDK. The chosen method is kept in payType,
 * which the dialog and httpJoinPay share. A receiver for the "pay" broadcast reports a successful
 * payment while the screen is open.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 活动详情（网页）；可报名的活动（调用方传 getActivityId）下方可报名，需付费的先选支付方式付报名费
 */
public class ActivityWebviewActivity extends BaseActivity {

    private ImageView backIv;
    private TextView titleTv;
    private LinearLayout titleLlt;
    private WebView webWv;

    private ActivityWebviewActivity mContext;
    //报名的活动id，支付方式
    private String activityId;
    /**
     * The string "null" marks that no method has been chosen. It is never reset, so a reopened
     * dialog keeps the previous choice.
     */
    private String payType = "null";
    private Dialog dialog;

    /**
     * Only a broadcast whose payResult extra is true shows a message; a false or missing extra
     * stays silent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("payResult", false)) {
                MyUtil.mytoast(mContext, "支付成功");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mContext = this;
        backIv = findViewById(R.id.back_iv);
        titleTv = findViewById(R.id.title_tv);
        titleLlt = findViewById(R.id.title_llt);
        webWv = findViewById(R.id.web_wv);
        initNormal();

        titleTv.setText(getIntent().getStringExtra("title"));
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings webSettings = webWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With a WebViewClient set, clicked links load inside this WebView instead of being handed
        // to another app.
        webWv.setWebViewClient(new WebViewClient());
        webWv.loadUrl(getIntent().getStringExtra("htmlUrl"));

        // A missing extra makes the page display-only: the join button stays hidden and no
        // receiver is registered.
        activityId = getIntent().getStringExtra("getActivityId");
        if (activityId != null) {
            //paystatus 1：需付报名费 getPayMoney
            final boolean toPay = "1".equals(getIntent().getStringExtra("getPaystatus"));
            TextView joinTv = findViewById(R.id.join_tv);
            joinTv.setVisibility(View.VISIBLE);
            if (toPay) {
                // Example: getPayMoney "30" gives the label 支付￥30报名. The amount is shown exactly
                // as passed, with no formatting.
                joinTv.setText("支付￥" + getIntent().getStringExtra("getPayMoney") + "报名");
            }
            joinTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyUtil.isFastClick()) {
                        if (toPay) {
                            showdialog();
                        } else {
                            httpJoin();
                        }
                    }
                }
            });
            // onDestroy unregisters the receiver under the same activityId check, and activityId
            // does not change after this point, so registering and unregistering always pair.
            registerReceiver(receiver, new IntentFilter("pay"));
        }
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height keeps the title bar clear of the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Used by both join requests. uid falls back to an empty string when none is stored.
     */
    private HttpParams joinParams() {
        HttpParams params = new HttpParams();
        params.put("id", activityId);
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        return params;
    }

    //免费活动直接报名
    private void httpJoin() {
        // The server's msg is shown whatever the result code, so success and refusal both come
        // back as that text.
        OkGo.<String>post("https://vs.property.example/api/active/join").params(joinParams())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        BaseBean base = new Gson().fromJson(response.body(), BaseBean.class);
                        MyUtil.mytoast(mContext, base.getMsg());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // A null exception message shows as "null" through String.valueOf; when
                        // there is no exception, the raw body is shown.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    //付报名费，支付确认后报名生效
    private void httpJoinPay() {
        // The same parameters as a free join, plus the payment type chosen in the dialog.
        HttpParams params = joinParams();
        params.put("type", payType);
        OkGo.<String>post("https://vs.property.example/api/pays/activePay").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        BaseBean base = new Gson().fromJson(response.body(), BaseBean.class);
                        // Only code "200" carries payment data; any other code shows the server
                        // message and stops here.
                        if (!"200".equals(base.getCode())) {
                            MyUtil.mytoast(mContext, base.getMsg());
                            return;
                        }
                        // data is cast straight to String. For Alipay it is passed whole to
                        // FastPay; for WeChat it is JSON that is parsed into WePayBean.
                        String data = (String) base.getData();
                        if ("alipay".equals(payType)) {
                            FastPay.create(mContext).aliPay(data);
                        } else if ("wechat".equals(payType)) {
                            WePayBean payBean = new Gson().fromJson(data, WePayBean.class);
                            // The app id comes from the server reply and is registered before the
                            // request is sent, and every PayReq field is copied from the same
                            // bean. "Sign=WXPay" is the fixed package value the WeChat SDK expects
                            // for app payments.
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, payBean.getAppid());
                            api.registerApp(payBean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = payBean.getAppid();
                            request.partnerId = payBean.getPartnerid();
                            request.packageValue = "Sign=WXPay";
                            request.prepayId = payBean.getPrepayid();
                            request.nonceStr = payBean.getNoncestr();
                            request.timeStamp = payBean.getTimestamp();
                            request.sign = payBean.getSign();
                            api.sendReq(request);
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
        // The dialog is built anew on each tap, so neither item starts selected, even though
        // payType keeps its last value.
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
                // Confirming without a choice only closes the dialog.
                if (!"null".equals(payType)) {
                    httpJoinPay();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sized to the full screen width and its content's height, and pinned to the bottom.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityId != null) {
            unregisterReceiver(receiver);
        }
    }
}
