/*
 * Shows a shop or goods page from the remote shop site in a WebView and lets that page drive
 * native screens through a JavaScript bridge. onCreate reads goodsId and type from the intent,
 * sets up the title bar and passes a URL carrying goodsId and the stored user id to initWeb.
 * initWeb configures the WebView, keeps same-host http(s) links inside it and registers the bridge
 * under the name myObj. Bridge actions open order, goods detail and group-list screens or add an
 * item to the cart through httpaddtoCart, and several of them branch on the type field. The share
 * button opens a bottom dialog that posts a read-only goods link to WeChat, and onStart and onStop
 * call httpIn and httpOut with STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.rent;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lornenia.xinjiangproperty.all.CreateOrderOneActivity;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.JYShoppingActivity;
import com.lornenia.xinjiangproperty.user.activity.me.MeOrderActivity;
import com.lornenia.xinjiangproperty.user.bean.BackBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShopDetailActivity extends BaseActivity {

    /**
     * Set to this in onCreate; the anonymous listeners, the bridge and the HTTP callbacks use it
     * as their Context.
     */
    private ShopDetailActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.sd_web)
    WebView sdWeb;
    @BindView(R.id.share_iv)
    ImageView shareIv;

    /**
     * Gson target for the jumpGroupList payload; JSON keys must match these field names exactly,
     * and a missing key leaves its int at 0.
     */
    class JumplistBean {
        private int buyernum;
        private int goods_id;
        private int group_num;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getGroup_num() {
            return group_num;
        }

        public void setGroup_num(int group_num) {
            this.group_num = group_num;
        }

        public int getBuyernum() {
            return buyernum;
        }

        public void setBuyernum(int buyernum) {
            this.buyernum = buyernum;
        }
    }

    /**
     * Gson target for the jumpDetail payload; the launch uses only id.
     */
    class JumpPageBean {

        private int id;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    interface JsInterface {
        @JavascriptInterface
        void callAndroid(String action, String data);
    }


    /**
     * Taken from the goodsId extra and concatenated into every page URL, so a missing extra puts
     * the text null into the URL.
     */
    private String goodsId;
    /**
     * The bridge branches on this: with 1, back finishes the screen and addcar only shows a toast;
     * with any other value, back opens JYShoppingActivity and addcar posts to the cart.
     */
    private int type;
    /**
     * Key passed to httpIn on start and used to read OnePieceCache before httpOut on stop.
     */
    private int STATIC_ID = 19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_detail_shop);
        ButterKnife.bind(this);
        mContext = this;
        goodsId = getIntent().getStringExtra("goodsId");
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        initNormal();
        // type is overwritten with 1 after the intent value is read, so the shop_detail.html
        // branch below is the one taken and the bridge sees type 1.
        type = 1;
        if (type == 1) {
            // uid comes from shared preferences and is empty when none is stored; e.g. goodsId 42
            // and uid 7 give ...shop_detail.html?type=1&id=42&uid=7.
            initWeb(sdWeb, "https://shop.example/groupbuy/shop_detail.html?type=1&id=" + goodsId + "&uid=" + SharedPreferencesHelper.getString(MeConstant.UID, ""));
        } else {
            initWeb(sdWeb, "https://shop.example/groupbuy/goods_detail.html?type=1&id=" + goodsId + "&uid=" + SharedPreferencesHelper.getString(MeConstant.UID, ""));
        }
    }

    @Override
    public void initNormal() {
        // The status bar gets the white color resource, then the title bar is padded at the top by
        // the status bar height so its content starts below it.
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_iv:
                // The shared link points at the read-only goods page and carries only the id, so
                // the user id is not part of what gets shared.
                UMWeb web = new UMWeb("https://shop.example/groupbuy/goods_detail_readonly.html?type=1&id=" + goodsId);
                web.setTitle("微丁");
                web.setDescription("商品分享");
                UMImage umImage = new UMImage(mContext, R.mipmap.ic_logo_xjwy);
                web.setThumb(umImage);
                popShare(web);
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    public void initWeb(WebView wv, String url) {
        // Host of the first URL, captured once; shouldOverrideUrlLoading compares every later
        // navigation with it. A URL without a host yields null, and then every navigation leaves
        // the WebView.
        final String pageHost = Uri.parse(url).getHost();
        WebSettings settings = wv.getSettings();
        // JavaScript must be on for both the page and the myObj bridge; DOM storage and database
        // storage let the page keep its own local data.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLightTouchEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        settings.setDisplayZoomControls(false);// 禁止化应用程序显示自带的控制
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String scheme = target.getScheme();
                if (pageHost != null && pageHost.equalsIgnoreCase(target.getHost())
                        && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    Log.e("ZZZ", "no activity for " + url);
                }
                return true;
            }
        });
        // Page script calls myObj.callAndroid(action, data); WebView runs these calls on its own
        // background thread rather than the main thread, and data is a JSON string whose shape
        // depends on action.
        wv.addJavascriptInterface(new JsInterface() {
            @Override
            @JavascriptInterface
            public void callAndroid(String action, String data) {
                Log.e("ZZZ", action + data);
                // Actions that match no case are ignored.
                switch (action) {
                    case "back":
                        if (type == 1) {
                            finish();
                        } else {
                            startActivity(new Intent(mContext, JYShoppingActivity.class));
                        }
                        break;
                    case "addcar":
                        if (type == 1) {
                            MyUtil.mytoast(mContext, "加入购物车成功");
                        } else {
                            if (MyUtil.isFastClick()) {
                                try {
                                    // Expects an object with id and shop_id, e.g.
                                    // {"id":"7","shop_id":3} leads to httpaddtoCart("3","7"); a
                                    // missing shop_id unboxes null and, like invalid JSON, lands
                                    // in the catch and shows the error toast.
                                    JSONObject jo1 = JSON.parseObject(data);
                                    String id = jo1.getString("id");
                                    int shop_id = jo1.getInteger("shop_id");
                                    httpaddtoCart(shop_id + "", id);
                                } catch (Exception e) {
                                    MyUtil.mytoast(mContext, "返回信息错误");
                                }

                            }
                        }
                        break;
                    case "buy":
                        try {
                            // A null or malformed payload throws inside the try and shows the
                            // error toast; the goods_id read here is passed to
                            // CreateOrderOneActivity with request code 493959.
                            BackBean backBean2 = new Gson().fromJson(data, BackBean.class);
                            String goods_id = backBean2.getGoods_id();
                            Intent intent = new Intent();
                            intent.setClass(mContext, CreateOrderOneActivity.class);
                            intent.putExtra("goodsId", goods_id);
                            startActivityForResult(intent, 493959);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                    // jumpShop is only logged; no screen is opened.
                    case "jumpShop":
                        Log.e("ZZZ  jumpShop =", action + data);
                        break;
                    case "jumpDetail":
                        try {
                            Log.e("ZZZ  jumpShop =", action + data);
                            Gson gson2 = new Gson();
                            // The id is sent on as the string extra goodsId, e.g. {"id":12} opens
                            // GoodsDetailActivity for goods 12 with request code 292.
                            JumpPageBean jumpDetailBean = gson2.fromJson(data, JumpPageBean.class);
                            int id = jumpDetailBean.getId();
                            String type = jumpDetailBean.getType();
                            Intent intent = new Intent();
                            intent.putExtra("goodsId", id + "");
                            intent.setClass(mContext, GoodsDetailActivity.class);
                            startActivityForResult(intent, 292);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                    case "jumpGroupList":
                        try {
                            Gson gson3 = new Gson();
                            JumplistBean jo1 = gson3.fromJson(data, JumplistBean.class);
                            int goods_id = jo1.getGoods_id();
                            int buyernum = jo1.getBuyernum();
                            int group_num = jo1.getGroup_num();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity.class);
                            // The three numbers are packed into one query-style extra, e.g.
                            // goods_id 5, buyernum 2 and group_num 3 give
                            // goods_id=5&buyernum=2&group_num=3, and webType 21 is passed
                            // alongside.
                            intent.putExtra("tranId", "goods_id=" + goods_id + "&buyernum=" + buyernum + "&group_num=" + group_num);
                            intent.putExtra("webType", 21);
                            startActivity(intent);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                }
            }
        }, "myObj");
        // Loading starts only once the settings, clients and bridge above are set, so that the
        // first page can call the bridge too.
        wv.loadUrl(url);
    }

    /**
     * Posts one unit of the goods to the cart for the stored user id and reports the outcome in a
     * toast; the request is asynchronous, so the callbacks run after this method has returned.
     */
    private void httpaddtoCart(String shopId, String goodsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        httpParams.put("goods_id", goodsId);
        httpParams.put("shop_id", shopId);
        httpParams.put("num", 1); // 数量传1
        OkGo.<String>post("https://shop.example/api/cart/saveCart?").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                Gson gson = new Gson();
                // code is compared as a string: only "200" counts as success, and any other code
                // shows the server's msg.
                BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();

                if ("200".equals(code)) {
                    MyUtil.mytoast(mContext, "加入购物车成功");
                } else {
                    MyUtil.mytoast(mContext, msg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Shows the exception message when there is one, otherwise the raw response body.
                super.onError(response);
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every onStart calls httpIn with STATIC_ID. It pairs with the httpOut in onStop, which
        // reads the cached value for the same id.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

    /**
     * Used by both share targets in popShare; success, failure with its message and cancellation
     * each produce a toast, while onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyUtil.mytoast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消了分享", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Builds a bottom dialog as wide as the screen and as tall as its content. The top area and
     * the cancel text only dismiss it; the WeChat and moments entries start a share of webshare
     * and dismiss the dialog at once, so the result comes back through shareListener, not through
     * the dialog.
     */
    public void popShare(final UMWeb webshare) {
        final Dialog dialog = new Dialog(ShopDetailActivity.this, R.style.BottomDialogStyle);
        View view = View.inflate(ShopDetailActivity.this, R.layout.pop_share, null);
        TextView share_top_tv = view.findViewById(R.id.share_top_tv);
        TextView share_wechart_tv = view.findViewById(R.id.share_wechart_tv);
        TextView share_pyq_tv = view.findViewById(R.id.share_pyq_tv);
        TextView share_cancle_tv = view.findViewById(R.id.share_cancle_tv);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        share_top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        share_cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        share_wechart_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ShopDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(webshare)
                        .setCallback(shareListener)
                        .share();
                dialog.dismiss();
            }
        });
        share_pyq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ShopDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(webshare)
                        .setCallback(shareListener)
                        .share();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode: when a launched screen returns 493959, this screen closes
        // and MeOrderActivity opens, while other results, cancellations included, leave it open.
        if (resultCode == 493959) {
            finish();
            startActivity(new Intent(mContext, MeOrderActivity.class));
        }
    }
}
