/*
 * Shows one order's detail screen in either a merchant mode (the "where" extra equals 2) or a
 * customer mode (any other value). onCreate reads the extras, picks the mode-specific STATIC_ID,
 * builds the goods list, and posts one detail request; its callback fills the views and appends
 * goods to the list that the adapter shares. The same callback decides from the order status
 * whether the bottom button appears and what it does: ship, evaluate, or confirm receipt. A
 * successful ship or confirm sets a result code and closes the screen, and onResume/onPause report
 * STATIC_ID through httpIn/httpOut.
 */
package com.lornenia.xinjiangproperty.all;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.adapter.OrderGoodsAdapter;
import com.lornenia.xinjiangproperty.all.bean.UserOrderDetailBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.EvaluateActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.address_tocheck_rl)
    RelativeLayout addressTocheckRl;

    /**
     * Starts at 45 but onCreate always overwrites it before onResume reads it, so httpIn and
     * httpOut see the value for the current mode.
     */
    private int STATIC_ID = 45;
    private OrderDetailActivity mContext;
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the RecyclerView.
     */
    private ArrayList<GoodsBean> datallist;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * The value 2 selects merchant mode for the request parameters, the endpoint, the adapter and
     * the button logic; every other value, including the default 0, is treated as the customer.
     */
    private int where;
    private int orderId;
    @BindView(R.id.noaddress_tv)
    TextView noaddressTv;
    @BindView(R.id.od_username_tv)
    TextView odUsernameTv;
    @BindView(R.id.od_userphone_tv)
    TextView odUserphoneTv;
    @BindView(R.id.od_useraddress_tv)
    TextView odUseraddressTv;
    @BindView(R.id.od_shopname_tv)
    TextView odShopnameTv;
    @BindView(R.id.od_rv)
    RecyclerView odRv;
    @BindView(R.id.od_allnum_tv)
    TextView odAllnumTv;
    @BindView(R.id.od_allmoney_tv)
    TextView odAllmoneyTv;
    @BindView(R.id.od_orderno_tv)
    TextView odOrdernoTv;
    @BindView(R.id.od_time_tv)
    TextView odTimeTv;
    @BindView(R.id.od_runprice_tv)
    TextView odRunpriceTv;
    @BindView(R.id.llt_order_mess)
    LinearLayout lltOrderMess;
    @BindView(R.id.llt_order_sum)
    LinearLayout lltOrderSum;
    @BindView(R.id.btn_allmoney_tv)
    TextView btnAllmoneyTv;
    @BindView(R.id.llt_order_btn)
    LinearLayout lltOrderBtn;
    @BindView(R.id.od_btn_tv)
    TextView odBtnTv;
    @BindView(R.id.od_realprice_tv)
    TextView odRealpriceTv;
    @BindView(R.id.od_realprice_llt)
    LinearLayout odRealpriceLlt;
    @BindView(R.id.od_toshop_llt)
    LinearLayout odToshopLlt;
    @BindView(R.id.llt_order_comment)
    LinearLayout lltOrderComment;
    @BindView(R.id.od_commentcontent_tv)
    TextView odCommentcontentTv;
    @BindView(R.id.od_commentimg_llt)
    LinearLayout odCommentimgLlt;
    @BindView(R.id.llt_order_bottom)
    LinearLayout lltOrderBottom;
    @BindView(R.id.odc_img0_iv)
    ImageView odcImg0Iv;
    @BindView(R.id.odc_img1_iv)
    ImageView odcImg1Iv;
    @BindView(R.id.odc_img2_iv)
    ImageView odcImg2Iv;

    /**
     * Stays 0 until the detail response arrives, and the shop-row click ignores 0, so a tap before
     * loading finishes does nothing.
     */
    private int shop_id;
    private int addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        mContext = this;
        // A missing extra gives 0, and that 0 is sent as the order id unchanged.
        orderId = getIntent().getIntExtra("orderId", 0);
        where = getIntent().getIntExtra("where", 0);
        if (where == 2) {//从商家那边跳过来，就用商家的静态id
            STATIC_ID = 63;
        } else {//其他就是租客，
            STATIC_ID = 45;
        }
        // initNormal must run before initRV because it creates datallist; reversing the calls
        // would hand the adapter a null list.
        initNormal();
        initRV();
        // Called only here, once per activity instance, so the later addAll starts from an empty
        // list and cannot duplicate goods.
        httpOrederUserDetail(orderId);
    }

    @Override
    public void initNormal() {
        datallist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Adds top padding equal to the status bar height so the title row is not hidden under the
        // status bar that setStatusBar styles.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.od_toshop_llt, R.id.od_username_tv,R.id.od_btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.od_username_tv:
                break;
            // Opens the shop page with type 1 and passes the shop id as a string, for example 17
            // becomes "17".
            case R.id.od_toshop_llt:
                if (shop_id != 0) {
                    Intent goodsintent = new Intent();
                    goodsintent.putExtra("type", 1);
                    goodsintent.putExtra("goodsId", "" + shop_id);
                    goodsintent.setClass(mContext, ShopDetailActivity.class);
                    startActivity(goodsintent);
                }
                break;
            // Left empty on purpose: the detail callback replaces this view's click listener with
            // the status-specific action when it shows the button.
            case R.id.od_btn_tv:
                break;
        }
    }

    private void  initRV() {
        // The where flag is forwarded so the adapter can also tell merchant mode from customer
        // mode.
        orderGoodsAdapter = new OrderGoodsAdapter(mContext, datallist, where);
        odRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        odRv.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setOnOneClick(new OrderGoodsAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // The position indexes datallist directly, which holds because the adapter was
                // built on this same list.
                GoodsBean bean = datallist.get(position);
                //订单详情里面只有商品，跳到商品详情
                Intent goodsintent = new Intent();
                // Type 0 here against type 1 on the shop row; the id again travels as a string.
                goodsintent.putExtra("type", 0);
                goodsintent.putExtra("goodsId", "" + bean.getGoods_id());
                goodsintent.setClass(mContext, GoodsDetailActivity.class);
                startActivity(goodsintent);
            }
        });
    }

    private void httpOrederUserDetail(int id) {
        HttpParams params = new HttpParams();
        // Merchant mode identifies the caller by the stored shop id and customer mode by the
        // stored user id; either falls back to an empty string when nothing is stored.
        if (where == 2) {
            params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        } else {
            params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        }
        params.put("id", id);
        String url;
        if (where == 2) {
            url = "https://shop-api.example/api/shop/orderDetail?";
        } else {
            url = "https://shop-api.example/api/order/orderDetail?";
        }
        // The server expects its parameters as a form POST body, even though each URL ends with
        // "?".
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                // The body is parsed twice: first as BaseBean, only to read the code and message,
                // then as the full detail bean, and only when the code is "200". The code is
                // compared as a string.
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String errmessage = baseBean.getMsg();
                if ("200".equals(code)) {
                    UserOrderDetailBean orderDetailBean = new Gson().fromJson(body, UserOrderDetailBean.class);
                    UserOrderDetailBean.DataBean data = orderDetailBean.getData();
                    shop_id = data.getShop_id();

                    List<GoodsBean> goods = data.getGoods();
                    String status = data.getStatus();
                    // A successful load always hides the no-address hint. The city and address are
                    // then joined with no separator, so "X" and "Y" display as "XY".
                    noaddressTv.setVisibility(View.GONE);
                    //设置地址，
                    odUsernameTv.setText(data.getName());
                    odUserphoneTv.setText(data.getPhone());
                    odUseraddressTv.setText(data.getCity() + data.getAddress());

                    odShopnameTv.setText(data.getShopName());
                    //设置所有的商品
                    if (goods != null && goods.size() > 0) {
                        datallist.addAll(goods);
                    }
                    orderGoodsAdapter.notifyDataSetChanged();

                    //设置总计
                    odAllnumTv.setText("共" + data.getCount() + "件商品");
                    odAllmoneyTv.setText("￥" + data.getTotal_price());

                    //设置订单信息
                    odOrdernoTv.setText(data.getOrder_no());
                    odTimeTv.setText(data.getPay_time_text());
                    odRunpriceTv.setText("￥" + data.getFreight());

                    // The button starts hidden, so only the status branches below can show it;
                    // with any other status it stays hidden.
                    odBtnTv.setVisibility(View.GONE);
                    if (where == 2) {//这时是商家界面过来的，
                        // Merchants get no link to their own shop but do see the shop-money line
                        // that customers never see.
                        odToshopLlt.setVisibility(View.GONE);
                        odRealpriceLlt.setVisibility(View.VISIBLE);
                        odRealpriceTv.setText("￥" + data.getShop_money());
                        if ("2".equals(status)) {
                            odBtnTv.setVisibility(View.VISIBLE);
                            odBtnTv.setText("已发货");

                            // Sends the id returned in the response body, not the orderId extra.
                            odBtnTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // On success, sendgood sets result 1096 and closes this
                                    // screen.
                                    sendgood(data.getId());

                                }
                            });
                        }
                    } else {//租客过来的，

                        // Statuses arrive as strings and match only "2", "3", "4" and "5" exactly.
                        if ("4".equals(status)) {//状态4，按钮是立即评价，
                            odBtnTv.setVisibility(View.VISIBLE);
                            odBtnTv.setText("立即评价");
                            odBtnTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //到评价的界面，
                                    Intent evaintent = new Intent();
                                    evaintent.setClass(mContext, EvaluateActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The cast works only if the parsed goods list is an ArrayList
                                    // of Parcelable items; Gson fills a List field with an
                                    // ArrayList by default.
                                    bundle.putParcelableArrayList("eva", (ArrayList<? extends Parcelable>) goods);
                                    // The evaluation screen gets the orderId extra as a string,
                                    // not the id from the response.
                                    bundle.putString("id", "" + orderId);
                                    evaintent.putExtras(bundle);
                                    // Its reply is handled in onActivityResult, which checks only
                                    // the result code.
                                    startActivityForResult(evaintent, 1092);
                                }
                            });
                        } else if ("3".equals(status)) {//状态3，按钮是确认收货，
                            odBtnTv.setVisibility(View.VISIBLE);
                            odBtnTv.setText("确认收货");
                            odBtnTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On success, httpSureOk sets result 1095 and closes this
                                    // screen.
                                    httpSureOk(data.getId());
                                }
                            });
                        } else if ("5".equals(status)) {//加载已经评论的评论
                            List<UserOrderDetailBean.DataBean.CommentBean> comment = data.getComment();
                            if (comment != null && comment.size() > 0) {
                                // Only the first comment is shown, even if the order carries
                                // several.
                                UserOrderDetailBean.DataBean.CommentBean commentBean = comment.get(0);
                                lltOrderComment.setVisibility(View.VISIBLE);
                                odCommentcontentTv.setText(commentBean.getComment());
                                List<String> images = commentBean.getImages();
                                if (images != null && images.size() > 0) {
                                    // Each branch matches an exact count, 1 to 3, and each count
                                    // shows that many views. With four or more images none of the
                                    // three views is shown or loaded, so they keep whatever
                                    // visibility the layout gave them.
                                    if (images.size() == 1) {
                                        odcImg0Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(0), odcImg0Iv);
                                    } else if (images.size() == 2) {
                                        odcImg0Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(0), odcImg0Iv);

                                        odcImg1Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(1), odcImg1Iv);

                                    } else if (images.size() == 3) {
                                        odcImg0Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(0), odcImg0Iv);

                                        odcImg1Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(1), odcImg1Iv);

                                        odcImg2Iv.setVisibility(View.VISIBLE);
                                        GlideImgUtil.glidePicNo(mContext, images.get(2), odcImg2Iv);

                                    }

                                }
                            }

                        }
                    }


                } else {
                    // A parsed non-200 code shows the server message; no views are filled and
                    // datallist stays empty.
                    MyUtil.mytoast(mContext, errmessage);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message when there is one, and String.valueOf turns a null
                // message into the text "null". Without an exception the raw body is shown.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });

    }

    //确认收货，
    private void httpSureOk(int id) {
        HttpParams params = new HttpParams();
        // Receipt confirmation always sends the user id, because this path is only reachable in
        // customer mode.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id", id);
        String url = "https://shop-api.example/api/users/confirm?";
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String errmessage = baseBean.getMsg();
                if ("200".equals(code)) {
                    // The result is set before finish so the caller receives 1095. The toast that
                    // follows still uses this activity as its context.
                    setResult(1095);
                    finish();
                    // Shown after finish, so it stays on screen over the previous screen.
                    MyUtil.mytoast(mContext, "收货成功");
                } else {
                    MyUtil.mytoast(mContext, errmessage);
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

    private void sendgood(int id) {
        HttpParams params = new HttpParams();
        // Shipping always sends the shop id, because this path is only reachable in merchant mode.
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        params.put("id", id);
        String url = "https://shop-api.example/api/shop/send?";
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String errmessage = baseBean.getMsg();
                if ("200".equals(code)) {
                    // The caller receives 1096 for a shipped order, as opposed to 1095 for a
                    // confirmed receipt and 1092 for an evaluation.
                    setResult(1096);
                    finish();
                    MyUtil.mytoast(mContext, "确认发货");
                } else {
                    MyUtil.mytoast(mContext, errmessage);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child activity that returns 1092 triggers this.
        // The 1092 is passed on to this screen's own caller before it closes.
        if (resultCode == 1092) {//评价了
            setResult(1092);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, with the mode-specific id chosen in onCreate.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Looks up the value stored under the same STATIC_ID and passes it to httpOut, pairing
        // each pause with the preceding httpIn.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
