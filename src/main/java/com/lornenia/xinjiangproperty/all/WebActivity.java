/*
 * Shows one remote page in a WebView, chosen by the integer "webType" intent extra, with a header
 * title and an optional "tranId" extra spliced into the address. onCreate binds the views, then
 * getTrans picks the title, the address and STATIC_ID, and initWeb loads and configures the page.
 * STATIC_ID is the state shared with the lifecycle: onResume passes it to httpIn, and onPause
 * looks it up in OnePieceCache for httpOut.
 */
package com.lornenia.xinjiangproperty.all;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.utils.MyUtil;

public class WebActivity extends BaseActivity {

    private int webType;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.head_tv)
    TextView headTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.wb_wv)
    WebView wv;
    @BindView(R.id.nt_title_tv)
    TextView ntTitleTv;

    private WebActivity mContext;

    /**
     * May be null when the extra is absent, and concatenation then writes the text "null" into the
     * address.
     */
    private String tranId;

    /**
     * Only cases 13, 12, 11, 1 and 3 assign it, so it stays -1 for the other types.
     */
    private int STATIC_ID = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must run before getTrans, which writes to headTv; until binding, headTv is null.
        ButterKnife.bind(this);
        mContext = this;
        getTrans();
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // Top padding equal to the status bar height keeps the title row below the bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void getTrans() {
        webType = getIntent().getIntExtra("webType", 0);

        tranId = getIntent().getStringExtra("tranId");

        // An unlisted type such as 6 has no branch: nothing loads, the title is unchanged and
        // STATIC_ID stays -1. Example: webType 13 with tranId "7" loads the message detail page
        // with id=7 and sets STATIC_ID to 11.
        switch (webType) {
            case 0:
                initWeb("https://www.baidu.com/");
                break;

            case 13:
                headTv.setText("消息详情");
                initWeb("https://www.property-app.example/detail/html/messageDetail.html?id=" + tranId);
                STATIC_ID = 11;
                break;
            case 12:
                headTv.setText("商品详情");
                initWeb("https://www.property-app.example/detail/html/shopDetail.html?type=1&id=" + tranId);
                STATIC_ID = 20;
                break;
            case 11:
                headTv.setText("商品详情");
                initWeb("https://www.property-app.example/detail/html/shopcopyDetail.html?id=" + tranId);
                STATIC_ID = 60;
                break;
            case 1://合作协议
                headTv.setText("合作协议");
                initWeb("https://www.property-app.example/detail/html/weAbout.html?id=1");
                STATIC_ID = 99;
                break;
            case 2://用户协议
                headTv.setText("用户协议");
                initWeb("https://www.property-app.example/detail/html/weAbout.html?id=2");
                break;
            case 3://关于我们
                headTv.setText("关于我们");
                initWeb("https://www.property-app.example/detail/html/weAbout.html?id=3");
                STATIC_ID = 37;
                break;
            case 4://隐私政策
                headTv.setText(" 隐私政策");
                initWeb("https://www.property-app.example/detail/html/weAbout.html?id=4");
                break;
            case 5://注销账户
                headTv.setText(" 注销账户");
                initWeb("https://www.property-app.example/detail/html/weAbout.html?id=5");
                break;
            case 21:
                headTv.setText("拼团列表");
                // Here tranId becomes the whole query string rather than an id value.
                initWeb("https://www.property-app.example/groupbuy/group_list.html?" + tranId);
                break;

        }
    }

    public void initWeb(String url) {
        //加载需要显示的网页
        wv.loadUrl(url);
        //启用支持javascript
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);

        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });

        // 用webview自己打开
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        };
        wv.setWebViewClient(webViewClient);

        // 禁止http和https混合加载
        WebSettings mWebSettings = wv.getSettings();

        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists from API 21, but this check applies it only on API 22 and
        // above.
        if (android.os.Build.VERSION.SDK_INT > 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebSettings.setBlockNetworkImage(false);

        // 替换上面的客户端，页面内的跳转全部拦截
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }


    /**
     * Both back_iv and head_tv route here, but only back_iv has a case, so a tap on head_tv does
     * nothing.
     */
    @OnClick({R.id.back_iv, R.id.head_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);

    }

    /**
     * Looks up the same STATIC_ID in the OnePieceCache singleton and passes the result to httpOut,
     * pairing each resume with a pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
