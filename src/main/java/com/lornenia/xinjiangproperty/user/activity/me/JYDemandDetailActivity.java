/*
 * Shows the detail of one repair order and lets the user evaluate it, mark it complete, or pay an
 * added fee. The order id and a type code come from the launching Intent: initToolbarMsg reads
 * them, sets the initial header and bottom button, and builds the image list adapter. initNormal
 * then posts uid and id to the detail endpoint and fills the views. It also decides from the
 * response whether the payment block and buttons are shown. Payment goes from showdialog to
 * httpPayrepair, which hands the server's data to Alipay or the WeChat SDK. A "pay" broadcast
 * whose payResult extra is true reloads the detail, and finishRepair posts completion and returns
 * result code 342 to the caller.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.bean.WePayBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYDemandImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYDemandDetailBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.lornenia.xinjiangproperty.utils.pay.FastPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class JYDemandDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_demand_contacts)
    TextView tvDemandContacts;
    @BindView(R.id.ll_demand_contacts)
    LinearLayout llDemandContacts;
    @BindView(R.id.tv_demand_mobile)
    TextView tvDemandMobile;
    @BindView(R.id.ll_demand_mobile)
    LinearLayout llDemandMobile;
    @BindView(R.id.tv_demand_master_worker)
    TextView tvDemandMasterWorker;
    @BindView(R.id.ll_demand_master_worker)
    LinearLayout llDemandMasterWorker;
    @BindView(R.id.tv_demand_master_worker_mobile)
    TextView tvDemandMasterWorkerMobile;
    @BindView(R.id.ll_demand_master_worker_mobile)
    LinearLayout llDemandMasterWorkerMobile;
    @BindView(R.id.tv_demand_room)
    TextView tvDemandRoom;
    @BindView(R.id.ll_demand_room)
    LinearLayout llDemandRoom;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.ll_release_time)
    LinearLayout llReleaseTime;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.tv_service_end)
    TextView tvServiceEnd;
    @BindView(R.id.ll_service_end)
    LinearLayout llServiceEnd;
    @BindView(R.id.tv_demand_content)
    TextView tvDemandContent;
    @BindView(R.id.rec_demand_img)
    RecyclerView recDemandImg;
    @BindView(R.id.ll_eva)
    LinearLayout llEva;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.ad22_btn_tv)
    LinearLayout ad22BtnTv;
    @BindView(R.id.pay_reason_tv)
    TextView payReasonTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_state_tv)
    TextView payStateTv;
    @BindView(R.id.pay_topay_tv)
    TextView payTopayTv;
    @BindView(R.id.pay_ok_tv)
    TextView payOkTv;
    @BindView(R.id.pay_llt)
    LinearLayout payLlt;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    /**
     * Type code from the launching Intent; initToolbarMsg and the tv_bottom click act only on "1",
     * "3", "4" and "5", and any other value leaves the layout's default visibility.
     */
    private String type;//标识  决定底部text
    /**
     * Order id from the Intent, sent as "id" to the detail and finish endpoints and as "orderId"
     * to the payment endpoint.
     */
    private String id;
    /**
     * The activity itself, kept as the Context for toasts and SDK calls made inside anonymous
     * callbacks.
     */
    private JYDemandDetailActivity mContext;
    private JYDemandImageAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; only initNormal's success path clears and refills it, so
     * the adapter always sees the same list instance.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private AlertDialog mDeleteDialog;
    private AlertDialog.Builder builder;
    // 确认删除项目 弹窗
    private TextView tv_tips, tv_cancel, tv_confirm_delete;
    /**
     * Copied from the last detail response; stays 0 until the first successful load.
     */
    private int ispay;//是否需要支付
    /**
     * Field value is written at the end of initNormal's success path and read by the pay_ok_tv
     * click; before any response arrives it is 0, which that click treats like "not pending".
     */
    private int paystatus;//支付状态
    private String payMoney;//支付金额
    /**
     * Recreated on every showdialog call, so each "to pay" tap builds a fresh bottom sheet.
     */
    private Dialog payDialog;
    //支付方式
    private String payType;


    /**
     * Reacts only to a broadcast with action "pay"; the receiver is registered in onCreate and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("pay")) {
                boolean payResult = intent.getBooleanExtra("payResult", false);
                // Only a true payResult reloads the detail; a false or absent extra falls back to
                // false and nothing happens.
                if (payResult) {
                    MyUtil.mytoast(mContext, "支付成功");
                    initNormal();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_demand_detail_layout);
        // Views must be bound before initToolbarMsg touches them, so this call has to stay first
        // after setContentView.
        ButterKnife.bind(this);
        mContext = JYDemandDetailActivity.this;
        // Must run before initNormal: it reads id from the Intent and creates mAdapter, and
        // initNormal's callback uses both.
        initToolbarMsg();
        initNormal();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay");
        registerReceiver(receiver, intentFilter);

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title bar down by the status bar height, since the status bar is drawn over
        // the content by the call above.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }


    @Override
    public void initNormal() {
        // Loads the order detail and redraws everything that depends on it; onCreate calls it, and
        // so do the payment broadcast and an evaluation result of 292.
        final HttpParams params = new HttpParams();
        String uid = SharedPreferencesHelper.getString(MeConstant.UID, "");
        params.put("uid", uid, new boolean[0]);
        params.put("id", id, new boolean[0]);
        OkGo.<String>post("https://vs.property.example/api/users/repairDetail")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        // The code is parsed as an int, so a non-numeric code throws here instead
                        // of reaching the toast branch.
                        int code = Integer.parseInt(baseBean.getCode());
                        String msg = baseBean.getMsg();
                        if (code == 200) {
                            JYDemandDetailBean baseResult = new Gson().fromJson(data, JYDemandDetailBean.class);
                            String status = baseResult.getData().getStatus();//1：待接单  2：已接单  3：正在处理  4：已处理  5：已评价

                            // Status "5" shows the stored comment and star rating and hides both
                            // the bottom button and the payment buttons, whatever the type code
                            // chose earlier.
                            if ("5".equals(status)) {
                                llEva.setVisibility(View.VISIBLE);
                                tvContent.setText(baseResult.getData().getComment());
                                tvBottom.setVisibility(View.GONE);
                                ad22BtnTv.setVisibility(View.GONE);

                                int stars = baseResult.getData().getStars();
                                rating.setRating(stars);
                            }

                            tvDemandMasterWorker.setText(baseResult.getData().getRepairUser());
                            tvDemandMasterWorkerMobile.setText(baseResult.getData().getRepairPhone());
                            tvDemandContacts.setText(baseResult.getData().getUser());
                            tvDemandMobile.setText(baseResult.getData().getPhone());
                            tvDemandRoom.setText(baseResult.getData().getHouse());

                            tvReleaseTime.setText(baseResult.getData().getCreateTime());
                            tvServiceTime.setText(baseResult.getData().getDealTime());
                            tvDemandContent.setText(baseResult.getData().getMaincontent());

                            // Starts empty so a null images field yields no items; for example
                            // "a.jpg,b.jpg" splits into two entries and produces two LocalMedia
                            // paths.
                            String[] images = new String[0];
                            if (baseResult.getData().getImages() != null) {
                                images = baseResult.getData().getImages().split(",");
                            }

                            // Clearing first keeps repeated loads, after payment or evaluation,
                            // from adding the same images again.
                            mList.clear();
                            for (int i = 0; i < images.length; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(images[i]);

                                mList.add(localMedia);
                                mAdapter.notifyDataSetChanged();
                            }

                            JYDemandDetailBean.DataBean dataBean = baseResult.getData();
                            //判断是否需要支付
                            ispay = dataBean.getIspay();
                            // An added fee exists, so the payment block replaces the bottom
                            // button; the pay buttons stay visible only while payment is pending.
                            if (ispay == 1) {
                                ad22BtnTv.setVisibility(View.VISIBLE);
                                tvBottom.setVisibility(View.GONE);
                                payLlt.setVisibility(View.VISIBLE);

                                //增收费用说明
                                payReasonTv.setText("增收费用说明：" + dataBean.getReason());
                                //支付金额
                                payMoneyTv.setText("￥" + dataBean.getMoney());
                                //支付状态  1待支付 2已经支付 3不需要支付
                                int paystatus = dataBean.getPaystatus();
                                if (paystatus == 1) {
                                    payStateTv.setText("待支付");
                                } else if (paystatus == 2) {
                                    payStateTv.setText("已支付");
                                } else {
                                    payStateTv.setText("不需要支付");
                                }

                                // Once the fee is paid or waived, the pay buttons go away and the
                                // normal bottom button comes back, unless the order is already
                                // evaluated (status "5").
                                if (paystatus != 1) {
                                    ad22BtnTv.setVisibility(View.GONE);
                                    if (!"5".equals(status)) {
                                        tvBottom.setVisibility(View.VISIBLE);
                                    } else {
                                        tvBottom.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // No added fee, so the whole payment block and its buttons are
                                // hidden and tvBottom keeps what initToolbarMsg set.
                                ad22BtnTv.setVisibility(View.GONE);
                                payLlt.setVisibility(View.GONE);
                            }
                            payMoney = dataBean.getMoney();
                            // The status is stored in the field here, after the block above, which
                            // used a local variable of the same name only for display.
                            paystatus = dataBean.getPaystatus();
                        } else {
                            MyUtil.mytoast(JYDemandDetailActivity.this, msg);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this screen's fixed id 43 to BaseActivity when it becomes visible, and onStop
        // passes the piece cached under that id back when it is hidden.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

    /**
     * Sets the header from the Intent's type code before any network data arrives; initNormal may
     * later override visibility based on the server status.
     */
    private void initToolbarMsg() {
        toolbarTitle.setText("订单详情");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");

        // Type "1" is awaiting acceptance, so the repair worker rows are hidden because no worker
        // is assigned yet; types "3" and "4" set the text that the tv_bottom click later acts on.
        if ("1".equals(type)) {
            tvStatus.setText("待接单");
            llDemandContacts.setVisibility(View.VISIBLE);
            llDemandMobile.setVisibility(View.VISIBLE);
            llEva.setVisibility(View.GONE);

            tvBottom.setVisibility(View.GONE);
            //隐藏维修人,维修人电话
            llDemandMasterWorker.setVisibility(View.GONE);
            llDemandMasterWorkerMobile.setVisibility(View.GONE);
        } else if ("5".equals(type)) {
            tvStatus.setText("已完成");
            llDemandContacts.setVisibility(View.VISIBLE);
            llDemandMobile.setVisibility(View.VISIBLE);
            llEva.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            tvStatus.setText("已接单");
            llDemandContacts.setVisibility(View.VISIBLE);
            llDemandMobile.setVisibility(View.VISIBLE);

            llEva.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
            tvBottom.setText("订单已完成");
        } else if ("4".equals(type)) {
            tvStatus.setText("已完成");
            llDemandContacts.setVisibility(View.VISIBLE);
            llDemandMobile.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
            tvBottom.setText("立即评价");
            llEva.setVisibility(View.GONE);
        }
        initImgRec();
    }


    private void initImgRec() {
        // Vertical list with nested scrolling off, so the images scroll together with the
        // surrounding page.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recDemandImg.setLayoutManager(manager);
        recDemandImg.setNestedScrollingEnabled(false);
        mAdapter = new JYDemandImageAdapter(R.layout.jy_item_demand_img, mList);
        recDemandImg.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    //自定义dialog
    private void initDeleteDialog() {
        // A new dialog is built on each call; cancel only dismisses, and confirm dismisses and
        // then posts completion through finishRepair.
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.view_dialog_custom, null, false);
        tv_tips = (TextView) v.findViewById(R.id.tv_tips);

        tv_tips.setText("该订单已完成了吗？");
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_confirm_delete = (TextView) v.findViewById(R.id.tv_confirm_delete);
        builder.setView(v);
        mDeleteDialog = builder.create();
        mDeleteDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeleteDialog.dismiss();
            }
        });
        tv_confirm_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeleteDialog.dismiss();
                //点击确定 完成订单
                finishRepair();
            }
        });
    }

    private void done() {
        HttpParams params = new HttpParams();
        String uid = SharedPreferencesHelper.getString(MeConstant.UID, "");
        params.put("uid", uid, new boolean[0]);
        params.put("id", id, new boolean[0]);
        OkGo.<String>post("https://vs.property.example/api/users/rentList")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        int code = Integer.parseInt(baseBean.getCode());
                        String msg = baseBean.getMsg();
                        if (code == 200) {
                            finish();
                        } else {
                            MyUtil.mytoast(JYDemandDetailActivity.this, msg);
                        }
                    }
                });
    }

    /**
     * ButterKnife routes the four bound views here; tv_bottom's action depends on the type code,
     * not on the server status.
     */
    @OnClick({R.id.back_img, R.id.tv_bottom, R.id.pay_topay_tv, R.id.pay_ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_bottom:
                //"已处理"弹出评价
                if ("4".equals(type)) {
                    Intent intent = new Intent(this, JYDemandEvaActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 292);
                } else if ("3".equals(type)) {
                    initDeleteDialog();
                }
                break;
            case R.id.pay_topay_tv:
                //去支付
                showdialog();
                break;
            case R.id.pay_ok_tv:
                //完成订单
                if (paystatus != 1) {
                    initDeleteDialog();
                } else {
                    MyUtil.mytoast(mContext, "你有待支付的账单");
                }
                break;
        }
    }

    /**
     * Fixed key handed to httpIn and to OnePieceCache in onStart and onStop.
     */
    private int STATIC_ID = 43;

    /**
     * 完成订单
     */
    private void finishRepair() {
        HttpParams params = new HttpParams();
        String uid = SharedPreferencesHelper.getString(MeConstant.UID, "");
        params.put("uid", uid, new boolean[0]);
        params.put("id", id, new boolean[0]);
        OkGo.<String>post("https://vs.property.example/api/users/finishOrder?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);

                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        int code = Integer.parseInt(baseBean.getCode());
                        String msg = baseBean.getMsg();
                        if (code == 200) {
                            setResult(342);
                            finish();
                        } else {
                            MyUtil.mytoast(JYDemandDetailActivity.this, msg);
                        }
                    }
                });
    }

    //支付   底部选择
    private void showdialog() {
        // Bottom sheet for choosing Alipay or WeChat; the two options toggle selected state
        // against each other and record the choice in payType.
        payDialog = new Dialog(this, R.style.BottomDialogStyle);
        final View inflate = View.inflate(this, R.layout.dialog_tocheckpay, null);
        ImageView imgClose = inflate.findViewById(R.id.imgClose);
        Button btnSure = inflate.findViewById(R.id.btnSure);
        final TextView alipayTv = inflate.findViewById(R.id.txtZhifubao);
        final TextView wxpayTv = inflate.findViewById(R.id.txtWechat);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });

        alipayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipayTv.setSelected(true);
                wxpayTv.setSelected(false);
                payType = "alipay";
            }
        });

        wxpayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipayTv.setSelected(false);
                wxpayTv.setSelected(true);
                payType = "wechat";
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chosen method the confirm button only closes the sheet and sends no
                // request.
                if (payType != null && !"null".equals(payType)) {
                    //支付
                    httpPayrepair();
                }
                // The sheet closes whether or not a payment request was sent.
                payDialog.dismiss();
            }
        });

        payDialog.setContentView(inflate);
        payDialog.setCanceledOnTouchOutside(true);
        Window window = payDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width and content height, anchored to the bottom, so the dialog looks like a
        // bottom sheet.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        payDialog.show();
    }

    /**
     * 支付增收费用
     */
    private void httpPayrepair() {
        HttpParams params = new HttpParams();
        params.put("orderId", id, new boolean[0]);
        params.put("type", payType, new boolean[0]);
        OkGo.<String>post("https://vs.property.example/api/pays/zjfypay?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // The code is compared as a string here, unlike the other handlers, so a
                        // non-numeric code goes to the message toast instead of throwing.
                        if ("200".equals(code)) {
                            // The data field is expected to be a string: an order string for
                            // Alipay, or JSON for WeChat.
                            String pay_data = (String) baseBean.getData();
                            if ("alipay".equals(payType)) {
                                FastPay.create(mContext).aliPay(pay_data);
                            } else if ("wechat".equals(payType)) {
                                // The WeChat payment JSON is parsed into WePayBean, and each field
                                // is copied into a PayReq after the app id is registered with the
                                // SDK.
                                WePayBean wePayBean = new Gson().fromJson(pay_data, WePayBean.class);
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
                                msgApi.registerApp(wePayBean.getAppid());
                                PayReq request = new PayReq();
                                request.appId = wePayBean.getAppid();
                                request.partnerId = wePayBean.getPartnerid();
                                // Fixed package value that the WeChat SDK's app payment request
                                // uses.
                                request.packageValue = "Sign=WXPay";
                                request.prepayId = wePayBean.getPrepayid();
                                request.nonceStr = wePayBean.getNoncestr();
                                request.timeStamp = wePayBean.getTimestamp();
                                request.sign = wePayBean.getSign();
                                // Only starts the payment; the outcome is not returned here but
                                // arrives later, and the receiver above reloads the detail on a
                                // successful "pay" broadcast.
                                msgApi.sendReq(request);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the detail when the returned result code is 292, so the rating and comment
        // appear after an evaluation.
        if (resultCode == 292) {
            initNormal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
