/*
 * Base for the app's plain activities. It registers each instance with AppManager on create and
 * unregisters it on destroy. It offers two kinds of progress dialog and toast helpers, pins the
 * font scale to 1, and posts page numbers to a server. Both dialogs are held in fields, so one
 * call shows a dialog and a later call dismisses the same instance, and onDestroy closes both.
 * httpIn posts the user id and a page number, then caches the id returned for that page in
 * OnePieceCache. httpOut posts an id and ignores the reply. Subclasses implement initNormal.
 */
package com.lornenia.xinjiangproperty.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.additional.utils.AppManager;
import com.lornenia.xinjiangproperty.additional.widget.WaitingDialog;
import com.lornenia.xinjiangproperty.all.bean.StaInBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public abstract class BaseActivity extends Activity {
    /**
     * Created by the first showWaitingDialog call and reused afterwards. It stays null until then,
     * which is why the dismiss path checks for null.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Replaced by a new ProgressDialog on each showLoadingDailog call made while no dialog is
     * showing.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialogs are closed before super.onDestroy so that their windows do not outlive the
        // activity's window.
        dismissLoadingDialog();
        dismissWaitingDialog();
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    public abstract void initNormal();

    /**
     * 显示请求加载
     */
    public void showLoadingDailog(Activity mContext) {
        if (dialog != null && dialog.isShowing()) { //加载时只让一个dialog出现在界面中
            return;
        }
        // The dialog is bound to the Activity passed in, but it is kept in this activity's field,
        // so dismissLoadingDialog and onDestroy here are what close it.
        dialog = new ProgressDialog(mContext);
        // The title feature has to be requested before show(), which is why this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
        dialog.show();
    }

    /**
     * 关闭加载进度框
     */
    public void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置等待显示的消息
     */
    public void showWaitingDialog(String message, boolean isCanCancledOnBack) {

        // The dialog is created once, with the first message. Later calls reuse it, and the
        // setMessage below updates the text.
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this).setMessage(message);
        }
        // A dialog that is already up is dismissed first, so the show() below starts it again with
        // the new message and cancel flag.
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(message);
        mWaitingDialog.setCancelable(isCanCancledOnBack);
        mWaitingDialog.show();
    }

    /**
     * 设置等待默认显示的消息
     */
    public void showWaitingDialog(boolean isCanCancledOnBack) {

        // No message is set here, so a reused dialog keeps the text from the last call that set
        // one.
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(isCanCancledOnBack);
        mWaitingDialog.show();
    }

    /**
     * 设置等待资源xml显示的消息
     */
    public void showWaitingDialog(@StringRes int message, boolean isCanCancledOnBack) {
        // Resolves the string resource and delegates to the String overload.
        showWaitingDialog(getString(message), isCanCancledOnBack);
    }

    /**
     * 关闭等待进度框
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    //避免字体随系统设置缩放
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: with the system font size at 1.3, fontScale is reset to 1 and the configuration
        // is updated, so sp sizes render as they would at the default size. Later calls see 1 and
        // skip the update.
        if (res != null && res.getConfiguration().fontScale != 1) { //非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;  //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected void showToast(String str) {
        Toast.makeText(this.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String str) {
        Toast.makeText(this.getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * The URL is loaded first. JavaScript, DOM storage, database and app cache are then turned on,
     * and the chrome and view clients are installed.
     */
    private void initWeb(WebView mWebView, String url) {
        mWebView.loadUrl(url);

        WebSettings webSettings = mWebView.getSettings();
        //允许使用javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setDisplayZoomControls(false);
        //设置支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    public void httpIn(int pageInt) {
        HttpParams params = new HttpParams();
        // The uid comes from SharedPreferences and is an empty string when none is stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id", pageInt);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/pagetable?").params(params);
        // The request is asynchronous, so onSuccess runs once the reply arrives, after httpIn has
        // already returned.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Logger.e(s);
                // The body is parsed twice: first as BaseBean to read the code, then, only when
                // the code is "200", as StaInBean to take data.id.
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    String id = new Gson().fromJson(s, StaInBean.class).getData().getId();
                    // Stores the returned id under the page number. For example, page 3 with id
                    // "17" saves (3, "17").
                    OnePieceCache.getInstance().savePiece(pageInt, id);
                }
            }
        });
    }

    public void httpOut(String id) {
        // A null or empty id returns without sending a request.
        if (id == null || "".equals(id)) return;
        HttpParams params = new HttpParams();
        params.put("id", id);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/tpagetable?").params(params);
        // The reply is ignored; nothing is done on success.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
}
