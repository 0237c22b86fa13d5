/*
 * Base for fragment-hosting activities. It pins the font scale to 1 and offers the same page
 * posting as the plain base activity, plus a location upload. httpIn caches the server's id for a
 * page number in OnePieceCache once a "200" reply is parsed. httpOut and httpLocate post their
 * data and ignore the reply. Subclasses implement initNormal.
 */
package com.lornenia.xinjiangproperty.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.all.bean.StaInBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void initNormal();

    //避免字体随系统设置缩放
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: a system fontScale of 1.15 is reset to 1 and written back, so later calls find
        // 1 and skip the update.
        if (res != null && res.getConfiguration().fontScale != 1) { //非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;  //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public void httpIn(int pageInt) {
        HttpParams params = new HttpParams();
        // The uid is an empty string when none is stored.
        params.put("uid",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("id",pageInt);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/pagetable?").params(params);
        // Asynchronous: the cache is written only after a reply with code "200" is parsed, after
        // httpIn has returned.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Logger.e(s);
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if("200".equals(code)){
                    String id = new Gson().fromJson(s, StaInBean.class).getData().getId();
                    // Keyed by the page number passed in. For example, page 5 with returned id
                    // "42" saves (5, "42").
                    OnePieceCache.getInstance().savePiece(pageInt,id);
                }
            }
        });
    }

    public void httpOut(String id) {
        // A null or empty id sends nothing.
        if(id==null||"".equals(id))
            return;
        HttpParams params = new HttpParams();
        params.put("id",id);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/tpagetable?").params(params);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * The coordinates arrive as strings and are sent unchanged, together with the address and the
     * stored uid.
     */
    public void httpLocate(String longitude,String latitude,String address) {
        HttpParams params = new HttpParams();
        params.put("uid",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("address",address);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/tude?").params(params);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }
}
