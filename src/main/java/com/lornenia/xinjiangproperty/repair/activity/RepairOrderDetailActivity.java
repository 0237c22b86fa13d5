/*
 * Shows the detail of one repair order, identified by the "reId" intent extra, and offers an
 * action chosen by the "type" extra. onCreate binds the views, sets the status bar and the prompt
 * text from type, prepares the image list and then requests the detail. The response fills the
 * contact, time, content, evaluation, extra-fee and image views. The single action button either
 * claims the order through httpBind, which finishes with result 293 on success, or opens
 * RepairPayActivity with request code 291; a result code of 291 reloads the detail. The list mList
 * is shared between the image adapter and the detail callback.
 */
package com.lornenia.xinjiangproperty.repair.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYDemandImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYDemandDetailBean;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderDetailActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ad_sign_tv)
    TextView adSignTv;
    @BindView(R.id.tv_demand_master_worker)
    TextView tvDemandMasterWorker;
    @BindView(R.id.ll_demand_master_worker)
    LinearLayout llDemandMasterWorker;
    @BindView(R.id.tv_demand_master_worker_mobile)
    TextView tvDemandMasterWorkerMobile;
    @BindView(R.id.ll_demand_master_worker_mobile)
    LinearLayout llDemandMasterWorkerMobile;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_demand_contacts)
    TextView tvDemandContacts;
    @BindView(R.id.ll_demand_contacts)
    LinearLayout llDemandContacts;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_demand_mobile)
    TextView tvDemandMobile;
    @BindView(R.id.ll_demand_mobile)
    LinearLayout llDemandMobile;
    @BindView(R.id.tv_demand_room)
    TextView tvDemandRoom;
    @BindView(R.id.ll_demand_room)
    LinearLayout llDemandRoom;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.ll_release_time)
    LinearLayout llReleaseTime;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_demand_content)
    TextView tvDemandContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rec_demand_img)
    RecyclerView recDemandImg;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_service_end)
    TextView tvServiceEnd;
    @BindView(R.id.ll_service_end)
    LinearLayout llServiceEnd;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_eva)
    LinearLayout llEva;
    @BindView(R.id.ad_btn_tv)
    TextView adBtnTv;
    @BindView(R.id.pay_reason_tv)
    TextView payReasonTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_state_tv)
    TextView payStateTv;
    @BindView(R.id.pay_llt)
    LinearLayout payLlt;

    /**
     * Same object as this, kept so the anonymous callbacks can pass the activity as a context.
     */
    private RepairOrderDetailActivity mContext;

    /**
     * Loading dialog for the claim request; httpBind closes it in both its success and its error
     * callback.
     */
    private Dialog mLoadDialog;
    /**
     * Order id from the "reId" extra, 0 when the extra is absent. It is sent as "id" in both
     * requests and as "orId" to the payment screen.
     */
    private int reId;
    /**
     * Order type from the intent, compared against "1" to "5" with the literal first, so a null
     * type matches no branch instead of throwing.
     */
    private String type;

    /**
     * Adapter over mList; it must exist before httpdetail's callback runs, since that callback
     * notifies it.
     */
    private JYDemandImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initNormal and initImgRec, because both touch
        // the bound views.
        setContentView(R.layout.activity3_detail_repair);
        ButterKnife.bind(this);
        mContext = this;
        reId = getIntent().getIntExtra("reId", 0);
        type = getIntent().getStringExtra("type");
        initNormal();
        // The image list is set up before httpdetail so that mAdapter is not null when the
        // response arrives.
        initImgRec();
        httpdetail();
    }

    /**
     * 状态栏及订单状态提示设置
     */
    @Override
    public void initNormal() {

            // Colors the status bar white and pads the title bar by the status bar height so its
            // content sits below it.
            MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
            titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);


            // Only type "1" makes the button visible here, and it then offers claiming the order.
            // Type "3" uses the same button for paying, but for that case httpdetail sets its
            // visibility when the fetched status is "3".
            if ("1".equals(type)){
                adBtnTv.setVisibility(View.VISIBLE);
                adSignTv.setText("正在等待师傅接单…");
            }else if ("2".equals(type)){
                adSignTv.setText("订单已超时…");
            }else if ("3".equals(type)){
                adSignTv.setText("订单已分配…");
            }else if ("4".equals(type)){
                adSignTv.setText("订单待评价…");
            }else if ("5".equals(type)){
                adSignTv.setText("订单已完成…");
            }

    }
    @OnClick({R.id.ad_btn_tv, R.id.back_iv})
    public void onViewClicked(View view) {
        // Both ids reach this method through the listeners set in the binding class.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ad_btn_tv:
                // Type "1" asks for confirmation first; only the positive button starts httpBind,
                // and the negative button does nothing.
                if ("1".equals(type)){
                    new AlertDialog.Builder(mContext).setMessage("确认抢单？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    httpBind();

                                    // 创建并显示Dialog
                                    mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create().show();
                }else if ("3".equals(type)){
                    // Type "3" opens the payment screen with the order id, using request code 291.
                    Intent intent = new Intent();
                    intent.putExtra("orId",reId);
                    intent.setClass(mContext,RepairPayActivity.class);
                    startActivityForResult(intent,291);
                }

                break;
        }
    }

    /**
     * Claims the order for the stored user. It posts "uid" from SharedPreferences, an empty string
     * when none is stored, together with the order "id". On code "200" it shows a toast, sets
     * result 293 for the caller and closes this screen; on any other code it shows the server
     * message.
     */
    private void httpBind() {

        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id",reId);

        OkGo.<String>post("https://api.example/api/repair/bindRepair?")
                .params(params)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        Gson gson = new Gson();
                        // BaseBean is parsed only to read code and msg; the typed detail is not
                        // needed here.
                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // Closing before the branch removes the dialog on both success and
                        // server-side failure.
                        LoaddingUtils.closeDialog(mLoadDialog);
                        if ("200".equals(code)) {
                             MyUtil.mytoast(mContext,"抢单成功");
                             setResult(293);
                             finish();
                        } else {
                      MyUtil.mytoast(mContext,msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                       // Shows the exception message when there is one, otherwise the raw response
                       // body.
                       Throwable exception = response.getException();
                       MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }

    /**
     * Loads the order by id and fills the screen. Status "5" shows the evaluation block with its
     * comment and stars, and status "3" shows the button as an extra-payment action. When ispay is
     * 1, the pay block shows the reason, amount and pay state; otherwise the pay block is hidden.
     * Images arrive as one comma-separated string.
     */
    private void httpdetail() {

        HttpParams params = new HttpParams();
        params.put("id", reId);
        OkGo.<String>post("https://api.example/api/repair/repairDetail?")
                .params(params)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            // The body is parsed a second time, into the typed detail bean, once
                            // the code is known to be "200".
                            JYDemandDetailBean jyDemandDetailBean = new Gson().fromJson(body, JYDemandDetailBean.class);
                            String status = jyDemandDetailBean.getData().getStatus();

                            if ("5".equals(status)){
                                llEva.setVisibility(View.VISIBLE);

                                String comment = jyDemandDetailBean.getData().getComment();
                                tvContent.setText(comment);
                                int stars = jyDemandDetailBean.getData().getStars();
                                // The integer star count goes to the rating bar as a float; for
                                // example, 4 fills four stars.
                                rating.setRating(stars);
                            }else if ("3".equals(status)){
                                adBtnTv.setVisibility(View.VISIBLE);
                                adBtnTv.setText("追加缴费");
                            }

                            JYDemandDetailBean.DataBean data = jyDemandDetailBean.getData();
                            int ispay = data.getIspay();
                            if (ispay==1){
                                payLlt.setVisibility(View.VISIBLE);
                                String reason = data.getReason();
                                payReasonTv.setText("增收费用说明："+reason);
                                String money = data.getMoney();
                                payMoneyTv.setText("￥"+money);

                                // Pay state 1 reads as pending and 2 as paid; any other value,
                                // including 0, falls to the not-required text.
                                int paystatus = data.getPaystatus();
                                if (paystatus==1){
                                    payStateTv.setText("待支付");
                                }else if (paystatus==2){
                                    payStateTv.setText("已支付");
                                }else {
                                    payStateTv.setText("不需要支付");
                                }

                                // When an extra fee is present, status "3" hides the button again,
                                // undoing the setVisibility above.
                                if ("3".equals(status)){
                                    adBtnTv.setVisibility(View.GONE);
                                }

                            }else {
                                payLlt.setVisibility(View.GONE);
                            }



                            tvDemandMasterWorker.setText(jyDemandDetailBean.getData().getRepairUser());
                            tvDemandMasterWorkerMobile.setText(jyDemandDetailBean.getData().getRepairPhone());
                            tvDemandContacts.setText(jyDemandDetailBean.getData().getUser());
                            tvDemandMobile.setText(jyDemandDetailBean.getData().getPhone());
                            tvDemandRoom.setText(jyDemandDetailBean.getData().getHouse());
                            tvReleaseTime.setText(jyDemandDetailBean.getData().getCreateTime());
                            tvServiceTime.setText(jyDemandDetailBean.getData().getDealTime());
                            tvDemandContent.setText(jyDemandDetailBean.getData().getMaincontent());

                            // Stays an empty array when images is null, so the loop adds nothing.
                            // For example, "a.jpg,b.jpg" splits into two paths and yields two
                            // LocalMedia items.
                            String[] images = new String[0];
                            if (jyDemandDetailBean.getData().getImages()!=null){
                                images = jyDemandDetailBean.getData().getImages().split(",");
                            }

                            // 重新加载时先清空旧图片，避免重复
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            for (int i = 0; i < images.length; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(images[i]);
                                mList.add(localMedia);
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {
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

    /**
     * Backing list handed to mAdapter in initImgRec. httpdetail clears and refills this same
     * instance, so the adapter keeps seeing its content.
     */
    private List<LocalMedia> mList = new ArrayList<>();

    private void initImgRec() {
        // Vertical list with nested scrolling turned off, so it does not take part in nested
        // scrolling with its parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recDemandImg.setLayoutManager(layoutManager);
        recDemandImg.setNestedScrollingEnabled(false);
        mAdapter = new JYDemandImageAdapter(R.layout.jy_item_demand_img, mList);
        recDemandImg.setAdapter(mAdapter);
        // Item clicks are received but trigger nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 291 from any returning screen reloads the detail, refreshing the pay
        // block and the button; the request code plays no part.
        if (resultCode==291){
            httpdetail();
        }
    }

    /**
     * Passed to httpIn when the screen starts. On stop, it is the key for OnePieceCache, whose
     * returned value is handed to httpOut.
     */
    private int STATIC_ID =81;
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
