/*
 * Shows the user's notices in a pull-to-refresh list. onCreateView binds the views, hides the back
 * icon, creates the shared list and refresh header in initNormal, then attaches the adapter in
 * initRV and makes the first fetch with httpMessage. Tapping a notice sends a separate
 * mark-as-read request and, without waiting for its reply, opens the notice in WebActivity. Every
 * change to datalist is followed by notifyDataSetChanged on the adapter that shares it.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.all.adapter.MessageAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.repair.bean.MessageBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Message4Fragment extends BaseFragment
{

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.mes_rv)
    RecyclerView mesRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;//刷新
    private Unbinder unbinder;
    private Context mContext;

    /**
     * This one list instance is shared with MessageAdapter, so it is only cleared or appended to
     * in place.
     */
    private ArrayList< MessageBean.DataBean > datalist;

    /**
     * Built in initRV around datalist; the refresh listener and httpMessage use it.
     */
    private MessageAdapter messageAdapter;

    public Message4Fragment()
    {
    }

    public static Message4Fragment newInstance()
    {
        Bundle bundle = new Bundle();
        Message4Fragment patrolFragment = new Message4Fragment();
        patrolFragment.setArguments(bundle);
        return patrolFragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Reuses the activity_message layout; its back icon is hidden below because this screen is
        // shown as a fragment.
        View view = inflater.inflate(R.layout.activity_message, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        backIv.setVisibility(View.GONE);

        //初始化常规数据
        initNormal();
        //初始化view
        initRV();
        //网络获取消息
        httpMessage();
        return view;
    }

    @Override
    public void initNormal()
    {

        // Must be created before initRV passes it to the adapter, otherwise the adapter would
        // receive null.
        datalist = new ArrayList<>();
        //设置状态栏高度
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        //自定义头部
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        taskSrl.setRefreshHeader(classicsHeader)
               .setOnRefreshListener(new OnRefreshListener()
               {
                   @Override
                   public void onRefresh(RefreshLayout refreshLayout)
                   {
                       // The old notices are cleared first, because httpMessage only appends to
                       // the list.
                       datalist.clear();
                       messageAdapter.notifyDataSetChanged();
                       httpMessage();
                       // The header closes on a fixed 1500 ms timer, whether or not the request
                       // has finished.
                       refreshLayout.finishRefresh(1500);
                   }
               })
               .setEnableLoadMore(false);
    }
    private void initRV()
    {
        messageAdapter = new MessageAdapter(mContext, datalist);
        mesRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        mesRv.addItemDecoration(divider);
        mesRv.setAdapter(messageAdapter);
        messageAdapter.setOnOneClick(new MessageAdapter.OnOneClick()
        {
            @Override
            public void oneClick(int position)
            {
                // The position maps straight into datalist because the adapter shows that same
                // list.
                MessageBean.DataBean dataBean = datalist.get(position);
                int id = dataBean.getId();
                //网络请求已读该消息
                httpMesRead(id + "");
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("tranId", id + "");
                // The id is passed as a string under "tranId", and webType 13 is passed along to
                // WebActivity.
                intent.putExtra("webType", 13);
                startActivity(intent);
            }
        });
    }
    private void httpMessage()
    {
        HttpParams params = new HttpParams();
        // The stored user id is sent as "users_id", or an empty string if none is saved.
        params.put("users_id",
                SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.< String > post("https://app.example/api/users/notices?")
            .params(params)
            .execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response< String > response)
                {
                    // Here the unbound-view check comes before any parsing, so a response after
                    // onDestroyView is dropped without parsing the body.
                    if(nodataTv == null)
                    {
                        return;
                    }
                    String body = response.body();
                    Logger.e(body);
                    // BaseBean supplies code and msg; the full MessageBean is parsed only when the
                    // code is "200".
                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                    String msg = baseBean.getMsg();
                    String code = baseBean.getCode();
                    if("200".equals(code))
                    {
                        MessageBean messageBean = new Gson().fromJson(body, MessageBean.class);
                        List< MessageBean.DataBean > data = messageBean.getData();
                        // With no notices the list stays empty and the "no data" view is shown;
                        // otherwise they are appended and the view is hidden.
                        if(data == null || data.size() <= 0)
                        {
                                nodataTv.setVisibility(View.VISIBLE);
                        }else
                        {
                            nodataTv.setVisibility(View.GONE);
                            datalist.addAll(data);

                        }
                        messageAdapter.notifyDataSetChanged();
                    }else
                    {
                        // A non-200 code shows the server's msg as a toast.
                        MyUtil.mytoast(mContext, msg);
                    }
                }
                @Override
                public void onError(Response< String > response)
                {
                    super.onError(response);
                    String body = response.body();
                    // A failed request shows the raw response body as a toast.
                    MyUtil.mytoast(mContext, body);
                }
            });
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * 设置该消息为已读接口
     */
    private void httpMesRead(String id)
    {

        // The notice is identified by "id", alongside the stored user id sent as "uid".
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id",id);
        OkGo.< String > post("https://app.example/api/users/setNoticeRead?")
            .params(params)
            .execute(new StringCallback()
            {
                // A successful reply is ignored, and the local list is not updated to reflect the
                // read state.
                @Override
                public void onSuccess(Response< String > response)
                {

                }
                @Override
                public void onError(Response< String > response)
                {
                    super.onError(response);
                    String body = response.body();
                    // Only a failed request gives feedback, as a toast of the response body.
                    MyUtil.mytoast(mContext, body);
                }
            });
    }
}
