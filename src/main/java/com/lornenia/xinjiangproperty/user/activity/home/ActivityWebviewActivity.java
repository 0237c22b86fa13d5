package com.lornenia.xinjiangproperty.user.activity.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/**
 * 活动详情（网页）
 */
public class ActivityWebviewActivity extends BaseActivity {

    private ImageView backIv;
    private TextView titleTv;
    private LinearLayout titleLlt;
    private WebView webWv;

    private ActivityWebviewActivity mContext;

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
        webWv.setWebViewClient(new WebViewClient());
        webWv.loadUrl(getIntent().getStringExtra("htmlUrl"));
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }
}
