/*
 * Shows one goods item as a mall web page inside a WebView and lets that page drive native screens
 * through a JavaScript bridge named myObj. onCreate reads the goods id, then initWeb sets up the
 * WebView, registers the bridge and loads the page with the stored user id. The bridge's
 * callAndroid dispatches on an action name to open goods, shop, order or group-list screens, or to
 * post an add-to-cart request. currentPageUrl is shared between the WebView callbacks and the
 * bridge, which ignores calls unless the current page is an https mall.example page. The share
 * button opens a bottom dialog that shares a read-only goods link.
 */
package com.lornenia.xinjiangproperty.user.activity.rent;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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

/**
 * 商品详情（H5页面），可加入购物车、购买及分享
 */
public class GoodsDetailActivity extends BaseActivity {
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
     * Holds this activity so anonymous listeners, callbacks and the bridge, where this means the
     * inner object, can pass the activity as a Context.
     */
    private GoodsDetailActivity mContext;

    private String goodsId;
    /**
     * Launch extra "type", default 0; onCreate overwrites it with 0 after reading it, and the
     * bridge's back and addcar cases read this field.
     */
    private int type;
    /**
     * Key passed to httpIn on start and used to fetch the cached piece handed to httpOut on stop.
     */
    private int STATIC_ID = 19;
    /**
     * Written from WebView callbacks and read inside callAndroid, which the WebView invokes on a
     * separate bridge thread, so volatile makes the latest page URL visible there.
     */
    private volatile String currentPageUrl;

    private boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "mall.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_detail_shop);
        ButterKnife.bind(this);
        mContext = this;
        // A missing extra leaves goodsId null, which the string concatenation below writes into
        // the URL as the text null.
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getIntExtra("type",0);
        initNormal();
        // Forces type to 0, so the goods_detail page in the else branch is the one loaded and
        // later type checks in the bridge see 0.
        type=0;
        if (type==1) {//不可能进来
            initWeb(sdWeb, "https://mall.example/groupbuy/shop_detail.html?type=1&id=" + goodsId + "&uid=" + SharedPreferencesHelper.getString(MeConstant.UID, ""));
        } else {
            // The page URL carries the goods id and the uid stored in shared preferences, or an
            // empty uid when none is stored.
            initWeb(sdWeb, "https://mall.example/groupbuy/goods_detail.html?type=1&id=" + goodsId + "&uid=" + SharedPreferencesHelper.getString(MeConstant.UID, ""));
        }
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its content starts below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv,  R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_iv:
                // The shared link points at the read-only page and carries only the goods id,
                // unlike the pages loaded in onCreate, which also add the uid.
                UMWeb umWeb = new UMWeb("https://mall.example/groupbuy/goods_detail_readonly.html?type=1&id=" + goodsId);//该url不带uid
                umWeb.setTitle(getString(R.string.app_name));
                umWeb.setDescription("商品分享");
                umWeb.setThumb(new UMImage(mContext, R.mipmap.ic_logo_xjwy));
                popShare(umWeb);
                break;
            default:
                break;
        }
    }

    public void initWeb(WebView mWebView, String url) {
        // Set before loading so that bridge calls from the first page pass isMallPage even before
        // onPageStarted has updated it.
        currentPageUrl = url;

        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //重新设置模式，实现打开http资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setBlockNetworkImage(false);
        // JavaScript must be enabled for the loaded page to call the myObj bridge at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //  处理js自带的alert弹框
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Defers to the default handling, so alerts behave as they would without a custom
                // client.
                return super.onJsAlert(view, url, message, result);
            }
        });
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        mWebView.setWebViewClient(new WebViewClient() {
            //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracks every navigation, including links followed inside the WebView, so
                // isMallPage checks the page that is loading now.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        JsInterface jsInterface = new JsInterface() {

            @JavascriptInterface
            @Override
            public void callAndroid(String s, String s1) {
                // Calls can come from any page loaded in this WebView, so anything not on the
                // https mall.example host is dropped before dispatch.
                if (!isMallPage(currentPageUrl)) {
                    return;
                }

                Log.e("ZZZ", s + s1);
                // s is the action name and s1 its JSON payload; names not matched by any case do
                // nothing.
                switch (s) {
                    case "jumpDetail":
                         try {
                            Log.e("ZZZ  jumpDetail =", s + s1);
                            Gson gson = new Gson();
                            // Parses with the JumpPageBean nested in ShopDetailActivity and opens
                            // another GoodsDetailActivity for that id, so detail pages can stack;
                            // {"id":42} opens goodsId "42". A parse failure, or a null result from
                            // empty input, lands in the catch and shows a toast.
                            ShopDetailActivity.JumpPageBean jumpPageBean = gson.fromJson(s1, ShopDetailActivity.JumpPageBean.class);
                            int id = jumpPageBean.getId();
                            String type = jumpPageBean.getType();
                            Intent intent = new Intent();
                            intent.putExtra("goodsId", id + "");
                            intent.setClass(mContext, GoodsDetailActivity.class);
                            startActivityForResult(intent,292);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                    case "jumpShop":
                        try {
                            Log.e("ZZZ  jumpShop =", s + s1);
                            Gson gson = new Gson();
                            // Uses this class's own JumpPageBean and opens ShopDetailActivity with
                            // the id under the same goodsId extra.
                            JumpPageBean jumpPageBean = gson.fromJson(s1, JumpPageBean.class);
                            int id = jumpPageBean.getId();
                            String type = jumpPageBean.getType();
                            Intent intent = new Intent();
                            intent.putExtra("goodsId", id + "");
                            intent.setClass(mContext, ShopDetailActivity.class);
                            startActivityForResult(intent,292);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                    case "back":
                        // type here is the int field, because the local String type above is
                        // scoped to its try block; with type 0 this opens the shopping screen
                        // instead of closing.
                        if (type==1){
                            finish();
                        }else{ startActivity(new Intent(mContext, JYShoppingActivity.class));
                        }
                        break;
                    case "buy":
                         try {
                            Gson gson = new Gson();
                            BackBean backBean = gson.fromJson(s1, BackBean.class);
                            String goodsId = backBean.getGoods_id();
                            Intent intent = new Intent();
                            intent.setClass(mContext, CreateOrderOneActivity.class);
                            intent.putExtra("goodsId", goodsId);
                            // Starts order creation for the payload's goods_id with request code
                            // 493959.
                            startActivityForResult(intent,493959);
                        } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                    case "addcar":
                        if (type==1){
                            MyUtil.mytoast(mContext, "加入购物车成功");
                        }else{
                            // The request is sent only when MyUtil.isFastClick() returns true;
                            // otherwise the tap is ignored without feedback.
                            if (MyUtil.isFastClick()) {
                                try {
                                    JSONObject jsonObject = JSON.parseObject(s1);
                                    String addCarGoodsId= jsonObject.getString("id");
                                    // getInteger returns an Integer, so a missing shop_id unboxes
                                    // null and throws, which the catch turns into the error toast;
                                    // {"id":"12","shop_id":5} leads to httpaddtoCart("5", "12").
                                    int shopId = jsonObject.getInteger("shop_id");
                                    httpaddtoCart(""+shopId,addCarGoodsId);
                                } catch (Exception e) {
                                    MyUtil.mytoast(mContext, "返回信息错误");
                                }
                            }
                        }
                        break;
                    case "jumpGroupList":
                        try {
                            Gson gson = new Gson();
                            JumplistBean backBean = gson.fromJson(s1, JumplistBean.class);
                            int goods_id = backBean.getGoods_id();
                            int buyernum = backBean.getBuyernum();
                            int group_num = backBean.getGroup_num();
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity.class);
                            // Builds a query-style string such as
                            // goods_id=7&buyernum=2&group_num=3, which WebActivity receives as
                            // tranId together with webType 21.
                            intent.putExtra("tranId", "goods_id=" + goods_id+"&buyernum="+buyernum+"&group_num="+group_num);
                            intent.putExtra("webType", 21);
                            startActivity(intent);
                         } catch (Exception e) {
                            MyUtil.mytoast(mContext, "返回信息错误");
                        }
                        break;
                }

            }
        };
        mWebView.addJavascriptInterface(jsInterface, "myObj");//添加js监听 这样html就能调用客户端
        mWebView.loadUrl(url);//设置好之后再加载，首个页面也能调用客户端
    }
    /**
     * Gson target for jumpShop payloads, filled from JSON fields named id and type.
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

    /**
     * Contract for the object registered as myObj; the implementing method carries the same
     * annotation, which the WebView requires before exposing a method to JavaScript.
     */
    interface JsInterface {


        /*h5跳转*/
        @JavascriptInterface
        void callAndroid(String methodName, String jsonObj);



    }
      /**
       * Gson target for jumpGroupList payloads; numeric fields missing from the JSON stay 0.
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
    /*------------------------------------------------------------------------添加到购物车----------*/

    private void httpaddtoCart(String shopId,String goodsId) {
        // Form fields for adding one unit of the goods, sent with the stored uid as users_id.
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("goods_id", goodsId);
        params.put("shop_id", shopId);
        params.put("num", 1);
        OkGo.<String>post("https://mall.example/api/cart/saveCart?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Logger.e(body);
                        Gson gson = new Gson();
                        // The server's code field is compared as the string 200; any other code
                        // shows the server's msg instead.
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
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one, otherwise the raw
                        // response body.
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop; both use STATIC_ID, and the stop call passes the value
        // OnePieceCache holds under it.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

    /*-------------------------------------------------分享--------------*/
    private UMShareListener shareListener = new UMShareListener() {
        // Listener shared by both share buttons in popShare: start is ignored, while result, error
        // and cancel each show a toast.
        @Override
        public void onStart(SHARE_MEDIA platform) {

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
     * 显示分享的pop
     */
    public void popShare(UMWeb umWeb) {
        // Bottom sheet built from pop_share; its window is stretched to the screen width, wraps
        // its height and sits at the bottom of the screen.
        final Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View view = View.inflate(this, R.layout.pop_share, null);
        TextView share_top_tv = view.findViewById(R.id.share_top_tv);
        //微信
        TextView share_wechart_tv = view.findViewById(R.id.share_wechart_tv);
        //微信朋友圈
        TextView share_pyq_tv = view.findViewById(R.id.share_pyq_tv);
        //取消
        TextView share_cancle_tv = view.findViewById(R.id.share_cancle_tv);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Tapping the top area or cancel only dismisses; the two share buttons send the same umWeb
        // to WeChat or WeChat Moments and then dismiss.
        share_top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        share_cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        share_wechart_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb)
                        .setCallback(shareListener).share();
                dialog.dismiss();
            }
        });
        share_pyq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                        .setCallback(shareListener).share();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*-----------------------------------------------------是否需要返回-------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a started screen finishes with result code 493959, this detail page closes and the
        // order list opens.
        if (resultCode == 493959) {
            finish();
            startActivity(new Intent(mContext, MeOrderActivity.class));
        }
    }
}
