/*
 * Notice-list tab: on creation it requests the user's notices from the server and shows them in a
 * RecyclerView, showing a text view instead when the list comes back empty. Pulling down clears
 * the list and fetches again, and loading more is turned off. Tapping a notice sends a
 * mark-as-read request and opens WebActivity for that notice's id. datalist is created in
 * initNormal and handed to MessageAdapter in initRV, so the adapter and the network callback share
 * one list, and that order of calls must hold.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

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

public class Message3Fragment extends BaseFragment {
    Unbinder unbinder;
    private Context mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.mes_rv)
    RecyclerView mesRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    /**
     * Shared with messageAdapter; every change goes through this reference and is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MessageBean.DataBean> datalist;
    private MessageAdapter messageAdapter;

    public static Message3Fragment newInstance() {
        Bundle args = new Bundle();
        Message3Fragment myFragment = new Message3Fragment();
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity_message layout, so the back icon it contains is hidden below.
        View view = inflater.inflate(R.layout.activity_message, null, false);
        unbinder = ButterKnife.bind(this, view);

        mContext = getContext();
        backIv.setVisibility(View.GONE);

        initNormal();
        initRV();
        // Must come after initNormal and initRV, because its callback appends to datalist and
        // notifies messageAdapter.
        httpMessage();

        return view;
    }

    @Override
    public void initNormal() {
        // Created before initRV so the adapter receives this same list instance.
        datalist = new ArrayList<>();

        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        taskSrl.setRefreshHeader(new ClassicsHeader(mContext));
        taskSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the fetch removes the old rows; since httpMessage
                // appends, skipping the clear would show every notice twice.
                datalist.clear();
                messageAdapter.notifyDataSetChanged();
                httpMessage();

                // Ends the refresh animation after 1500 ms whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1500);
            }
        });

        // Only pull-down refresh is used; the request carries no page parameter.
        taskSrl.setEnableLoadMore(false);

    }

    private void initRV() {
        messageAdapter = new MessageAdapter(mContext, datalist);
        mesRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // getResources() needs the fragment to be attached, which holds during onCreateView.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        mesRv.addItemDecoration(itemDecoration);
        mesRv.setAdapter(messageAdapter);

        messageAdapter.setOnOneClick(new MessageAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // position indexes datalist directly, which is valid because the adapter renders
                // this same list.
                int tranId = datalist.get(position).getId();

                // The read request is not awaited: the detail screen opens at once, and a failed
                // mark-as-read only shows a toast.
                httpMesRead(tranId + "");

                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                // The id is passed as a string, together with webType 13.
                intent.putExtra("tranId", tranId + "");
                intent.putExtra("webType", 13);
                startActivity(intent);
            }
        });

    }

    private void httpMessage() {//获取消息列表
        HttpParams httpParams = new HttpParams();
        httpParams.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://property.example/api/users/notices?")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // A null nodataTv means unbind has already run and the view is gone, so
                        // the response is dropped instead of touching destroyed views.
                        if (nodataTv == null) {
                            return;
                        }

                        // Parsed twice: first into BaseBean to read code and msg, then, only when
                        // the code is "200", into MessageBean for the list.
                        BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();

                        if ("200".equals(code)) {
                            MessageBean messageBean = new Gson().fromJson(s, MessageBean.class);
                            List<MessageBean.DataBean> data = messageBean.getData();
                            // A null or empty data list shows the no-data text; results are
                            // appended, so a refresh must clear datalist first.
                            if (data != null && data.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist.addAll(data);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            // Notifies even when nothing was added, so a list cleared by refresh
                            // redraws as empty.
                            messageAdapter.notifyDataSetChanged();
                        } else {
                            // Any other code shows the server's msg as a toast and leaves the list
                            // unchanged.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String body = response.body();
                        MyUtil.mytoast(mContext, body);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is what the null check in the fetch callback
        // depends on.
        unbinder.unbind();
    }

    /**
     * Sends the stored uid and the notice id given as a string.
     */
    private void httpMesRead(String s) {//标为已读
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id", s);
        OkGo.<String>post("https://property.example/api/users/setNoticeRead?")
                .params(params)
                .execute(new StringCallback() {
                    // The success body is ignored; nothing local changes after a notice is marked
                    // as read.
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String body = response.body();
                        MyUtil.mytoast(mContext, body);
                    }
                });
    }
}
