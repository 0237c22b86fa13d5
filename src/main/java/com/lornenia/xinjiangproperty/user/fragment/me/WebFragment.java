/*
 * Shows a page for the signed-in user in a WebView, using a fixed address with the stored uid
 * appended as the id query parameter. onCreateView binds the WebView and passes that address to
 * initWeb, which starts the load and then sets up the settings and clients. initNormal does
 * nothing here.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

public class WebFragment extends BaseFragment {


    public WebFragment() {
        // Required empty public constructor
    }


    private Unbinder unbinder;
    @BindView(R.id.fg_web)
    WebView wv;

    public static WebFragment newInstance() {
        Bundle args = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.custom_fragment_web, null, false);
        unbinder = ButterKnife.bind(this, view);

        // initWeb needs the binding above, because it uses wv straight away.
        initWeb("https://api.example/groupbuy/my_reply.html?id="+ SharedPreferencesHelper.getString(MeConstant.UID,""));
        initNormal();

        return view;
    }

    @Override
    public void initNormal() {

    }

    public void initWeb(String imgUrl) {
        wv.loadUrl(imgUrl);
        WebSettings webSettings = wv.getSettings();
        // JavaScript, DOM storage and database storage are turned on for the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returns the default result, so the WebView's built-in handling of alert() is
                // kept.
                return super.onJsAlert(view, url, message, result);
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Reads the same settings object again; zoom controls are hidden and JavaScript stays
        // enabled.
        WebSettings setting = wv.getSettings();
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true);
        // replaces the client above: every link navigation inside the page is blocked
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }
}
