/*
 * Shows a paged list of activities for the id stored under MeConstant.PART_ID, with load-more
 * only, since pull-to-refresh is disabled. onCreate binds views, sets the title and status-bar
 * padding, builds the adapter over mDatalist and requests page 1. Each successful non-empty
 * response appends rows and advances pageInt, so the next load-more asks for the following page.
 * Tapping an item either shows a notice dialog or opens a web view of the activity detail,
 * sometimes with payment extras. onStart and onStop call the base class's httpIn and httpOut with
 * values tied to STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.HomeActivityAdapter;
import com.lornenia.xinjiangproperty.user.bean.ActivityListBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.IDialogListener;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.SureCancleDialog;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityListActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView nnBackIv;
    @BindView(R.id.title_tv)
    TextView txtTitle;
    @BindView(R.id.recyclerView)
    RecyclerView sd2Rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sp_nodata_llt)
    LinearLayout spNodataLlt;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    private ActivityListActivity mContext;
    private HomeActivityAdapter homeActivityAdapter;
    private ArrayList<ActivityListBean.ListBean> mDatalist;
    /**
     * Next page to request. It advances only after a non-empty 200 response, so an empty or failed
     * page is requested again on the next load-more.
     */
    private int pageInt = 1;

    /**
     * Passed to httpIn on start, and used on stop to look up the value that is passed to httpOut.
     */
    private int STATIC_ID = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_more);
        ButterKnife.bind(this);
        mContext = this;

        initNormal();
        initRV();
        httpStarCommentList(pageInt);
    }

    @Override
    public void initNormal() {
        // initRV replaces this list, and the adapter is built on the replacement, which is the
        // list later appended to.
        mDatalist = new ArrayList<>();
        txtTitle.setText("活动列表");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar down by the status bar height.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    private void initRV() {
        mDatalist = new ArrayList<>();
        homeActivityAdapter = new HomeActivityAdapter(mContext, mDatalist, true);
        sd2Rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sd2Rv.setAdapter(homeActivityAdapter);
        homeActivityAdapter.setOnOneClick(new HomeActivityAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                String st = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                // A stored user type of "0" or "5" only shows a dialog whose confirm handler is
                // empty, so nothing is opened.
                if ("0".equals(st) || "5".equals(st)) {
                    SureCancleDialog.create(mContext)
                            .beginShow("", "", "确定", "此功能需要选择业主身份后才能使用！", new IDialogListener() {
                                @Override
                                public void onSure() {

                                }
                            });
                } else {
                    String url = "https://property.example/detail/html/activityDetail.html?id=" + mDatalist.get(position).getId();
                    Intent intent = new Intent(mContext, ActivityWebviewActivity.class);
                    intent.putExtra("htmlUrl", url);
                    intent.putExtra("title", "活动详情");

                    // Payment extras are added only when reportstatus is "1" and status is not
                    // "2". Otherwise the web view receives only the URL and the title.
                    if ("1".equals(mDatalist.get(position).getReportstatus())) {
                        if (!"2".equals(mDatalist.get(position).getStatus())) {
                            //参与者传参
                            intent.putExtra("getActivityId", "" + mDatalist.get(position).getId());
                            //支付状况，是否付款
                            intent.putExtra("getPaystatus", mDatalist.get(position).getPaystatus());
                            intent.putExtra("getPayMoney", mDatalist.get(position).getMoney());
                        }
                    }
                    startActivity(intent);
                }
            }
        });

        // Only the footer load-more is active. finishLoadMore(2000) closes it after a fixed time,
        // regardless of when the response arrives.
        smartRefreshLayout.setEnableRefresh(false).setRefreshFooter(new ClassicsFooter(mContext)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                httpStarCommentList(pageInt);
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }


    /**
     * 请求数据
     *
     * @param pageIntTemp 记录当前页数
     */
    private void httpStarCommentList(final int pageIntTemp) {
        HttpParams params = new HttpParams();
        // The page number is sent as a string, together with the id read from shared preferences.
        params.put("page", pageIntTemp + "", false);
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""), false);
        OkGo.<String>post("https://property.example/api/active/lists").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        Log.d("tag", "---------------body: " + body.toString());
                        // code and msg are read with fastjson before the full Gson parse, and code
                        // is compared as the string "200".
                        JSONObject jsonObject = JSON.parseObject(body);
                        String code1 = jsonObject.getString("code");
                        String msg1 = jsonObject.getString("msg");
                        if ("200".equals(code1)) {
                            ActivityListBean actListBean = new Gson().fromJson(body, ActivityListBean.class);
                            List<ActivityListBean.ListBean> newDatalist = actListBean.getData().getData();
                            // The no-data view shows only when page 1 returns a null or empty
                            // list. Any other 200 response hides it if it is visible.
                            if (pageIntTemp == 1 && (newDatalist == null || newDatalist.size() == 0)) {
                                spNodataLlt.setVisibility(View.VISIBLE);
                            } else {
                                if (spNodataLlt.getVisibility() == View.VISIBLE) {
                                    spNodataLlt.setVisibility(View.GONE);
                                }
                            }
                            if (newDatalist != null && newDatalist.size() > 0) {
                                // Sets pageInt from the requested page rather than incrementing
                                // it. For example, loading page 2 leaves pageInt at 3.
                                pageInt = pageIntTemp + 1;
                                mDatalist.addAll(newDatalist);
                            }

                            // Notifies even when nothing was added.
                            homeActivityAdapter.notifyDataSetChanged();
                        } else {
                            MyUtil.mytoast(mContext, msg1);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes to httpOut whatever OnePieceCache holds for STATIC_ID.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
