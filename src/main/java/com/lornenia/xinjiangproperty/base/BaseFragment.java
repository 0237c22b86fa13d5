/*
 * Base for the app's fragments. It keeps the host activity from onAttach, so getContext can fall
 * back to the application instance when no host has been attached yet. It opens a bottom chooser
 * that starts CheckPartActivity for a result. It also posts page and banner-click data to a
 * server. httpIn caches the id the server returns for a page number in OnePieceCache, while
 * httpOut and httpADsClick send an id and ignore the reply.
 */
package com.lornenia.xinjiangproperty.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.MeApp;
import com.lornenia.xinjiangproperty.all.bean.StaInBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.CheckPartActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.BottomHandlerActivity;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.IDialogBottomListener;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public abstract class BaseFragment extends Fragment {

    /**
     * Captured in onAttach. getContext returns it in place of the framework's value.
     */
    private FragmentActivity activity;

    public abstract void initNormal();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defers to Fragment's default, which returns null unless a layout id was given to the
        // Fragment constructor, so subclasses supply their view by overriding.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public Context getContext() {
        // Before the first attach the field is null, and the application instance is returned
        // instead.
        if(activity == null)
            return MeApp.getInstance();
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = this.getActivity();
    }

    public void botomUP(Context mContext){
        // The third label is empty and onThree does nothing, so only the first two choices act.
        BottomHandlerActivity.create(getActivity()).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
            @Override
            public void onOne() {
                Intent intent = new Intent();
                intent.setClass(mContext, CheckPartActivity.class);
                intent.putExtra("where",4);//业主
                // Started through the fragment so that the result for request code 291 is
                // delivered to this fragment's onActivityResult.
                BaseFragment.this.startActivityForResult(intent,291);
            }

            @Override
            public void onTwo() {
                Intent intent = new Intent();
                intent.setClass(mContext, CheckPartActivity.class);
                // Same as onOne, except that where is set to 2 instead of 4.
                intent.putExtra("where",2);
                BaseFragment.this.startActivityForResult(intent,291);
            }

            @Override
            public void onThree() {

            }
        });
    }

    public void httpIn(int pageInt) {
        HttpParams params = new HttpParams();
        // The uid is an empty string when none is stored.
        params.put("uid",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("id",pageInt);
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/pagetable/pagetable?").params(params);
        // Asynchronous: the cache is written only after a reply arrives.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Logger.e(s);
                // Parsed as BaseBean to read the code, then again as StaInBean only when the code
                // is "200". The returned id is cached under pageInt.
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if("200".equals(code)){
                    String id = new Gson().fromJson(s, StaInBean.class).getData().getId();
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
    public void httpADsClick(String id){
        HttpParams params = new HttpParams();
        params.put("id",id);
        // Posts the id as given and ignores the reply.
        PostRequest<String> post = OkGo.<String>post("https://api.sample-host.example/api/index/bannerClick?").params(params);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }
}
