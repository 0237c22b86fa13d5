/*
 * Shows the current user's notices in a pull-to-refresh list and opens a web screen for a tapped
 * notice after asking the server to mark it read. onCreate binds the views, picks STATIC_ID from
 * the "type" extra, sets result code 152, builds the list, then starts the first fetch.
 * httpMessage appends server data to datalist, which the activity and its adapter share, and the
 * refresh listener empties that list before fetching again. onStart and onStop pass STATIC_ID,
 * directly or through OnePieceCache, to the base-class calls httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.adapter.MessageAdapter;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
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

/**
 * Every fetch appends to datalist instead of replacing it, so any path that refetches must clear
 * the list first or rows repeat.
 */
public class MessageActivity extends BaseActivity {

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

    private MessageActivity mContext;
    private ArrayList<MessageBean.DataBean> datalist;
    private MessageAdapter messageAdapter;

    /**
     * Defaults to 10 and becomes 70 when the launching intent carries type 2; read again in
     * onStart and onStop.
     */
    private int STATIC_ID = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        mContext = this;
        // getIntExtra returns 0 when the extra is absent, so only an explicit type of 2 selects
        // 70.
        if (getIntent().getIntExtra("type", 0) == 2) {
            STATIC_ID = 70;
        }
        // Set before anything else, so the caller receives 152 however this screen is later
        // finished.
        setResult(152);
        // Order matters: initNormal creates datalist, initRV builds the adapter on it, and
        // httpMessage's callback uses both.
        initNormal();
        initRV();
        httpMessage();
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        MyUtil.setStatusBar(mContext,getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        // Clearing and notifying before the refetch keeps the appended response from duplicating
        // rows; finishRefresh(1500) closes the header after a fixed delay whatever the request
        // does. Load-more is off because one request returns the whole list.
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datalist.clear();
                messageAdapter.notifyDataSetChanged();
                httpMessage();
                refreshLayout.finishRefresh(1500);
            }
        }).setEnableLoadMore(false);

    }

    /**
     * title_llt is routed here too, but only back_iv has a case, so a tap on the title bar does
     * nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_llt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void initRV() {
        // The adapter is built on datalist, so rows added in httpMessage appear after
        // notifyDataSetChanged.
        messageAdapter = new MessageAdapter(mContext, datalist);
        mesRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        mesRv.addItemDecoration(dividerItemDecoration);
        mesRv.setAdapter(messageAdapter);
        messageAdapter.setOnOneClick(new MessageAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // The id of the tapped row is sent as a string to the mark-read request and as the
                // "tranId" extra; the web screen opens without waiting for the read request to
                // finish.
                int dataId = datalist.get(position).getId();
                httpMesRead(dataId + "");
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("tranId", dataId + "");
                intent.putExtra("webType",13);
                startActivity(intent);
            }
        });
    }

    /*业主消息*/
    private void httpMessage() {
        // Sends the stored user id as "users_id", or an empty string when none is saved.
        HttpParams httpParams = new HttpParams();
        httpParams.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://api.example/api/users/notices?")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        // The body is parsed twice: first as BaseBean for code and msg, then as
                        // MessageBean only when the code is "200".
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();

                        // The code is compared as a string, and "200".equals gives false rather
                        // than failing when the code is null.
                        if ("200".equals(code)) {
                            MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                            List<MessageBean.DataBean> data = messageBean.getData();
                            // Null or empty data shows the no-data label; the adapter is notified
                            // either way, so a list emptied by refresh redraws as empty.
                            if (data != null && data.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist.addAll(data);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            messageAdapter.notifyDataSetChanged();
                        } else {
                            // On any other code the server's msg is toasted and the list is left
                            // as it was.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when the request failed with one, otherwise
                        // the response body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }

    /*标记已读*/
    private void httpMesRead(String id) {
        HttpParams httpParams = new HttpParams();
        // This request names the user parameter "uid", unlike the "users_id" used by the notice
        // fetch.
        httpParams.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        httpParams.put("id", id);
        OkGo.<String>post("https://api.example/api/users/setNoticeRead?")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, with the id chosen in onCreate.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The value OnePieceCache holds for the same STATIC_ID passed to httpIn is handed to
        // httpOut here.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
