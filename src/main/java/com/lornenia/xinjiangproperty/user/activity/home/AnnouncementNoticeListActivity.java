/*
 * Shows a paged list of announcements for the part id stored in shared preferences, and opens a
 * detail screen when a row is tapped. onCreate binds the views, sets up the title bar, wires the
 * RecyclerView and the load-more footer, then requests page 1. Each successful response appends
 * its items to mDatalist, the same list the adapter reads, and advances pageInt only when that
 * page had items. Pull-to-refresh is turned off, so after the first page only load-more fetches
 * data.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.lornenia.xinjiangproperty.user.adapter.AnnouncementNoticeAdapter;
import com.lornenia.xinjiangproperty.user.bean.AnnouncementNoticeListBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementNoticeListActivity extends BaseActivity {
    /**
     * Set in onCreate before initNormal, initRV or any callback reads it.
     */
    private AnnouncementNoticeListActivity mContext;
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
    private AnnouncementNoticeAdapter noticeAdapter;
    /**
     * The adapter is built on this list, and the network callback appends to it before calling
     * notifyDataSetChanged, so new rows show up without passing a new list.
     */
    private ArrayList<AnnouncementNoticeListBean.DataBeanX.DataBean> mDatalist;
    /**
     * Next page to request, starting at 1; changed only in the success callback.
     */
    private int pageInt = 1;
    /**
     * Passed to httpIn on start and used as the key for the cached piece passed to httpOut on
     * stop.
     */
    private int STATIC_ID = 102;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_more);
        // Must run before initNormal and initRV, because both use bound views such as txtTitle and
        // sd2Rv.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        initRV();
        httpStarCommentList(pageInt);

    }

    @Override
    public void initNormal() {
        mDatalist = new ArrayList<>();

        txtTitle.setText("公告列表");
        //主要是给最上的状态栏换了一个color
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title row down by the status bar height so it sits below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void initRV() {
        mDatalist = new ArrayList<>();
        // The adapter gets the list assigned on the line above, which is the instance the
        // callbacks later fill.
        noticeAdapter = new AnnouncementNoticeAdapter(mContext, mDatalist);
        sd2Rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sd2Rv.setAdapter(noticeAdapter);
        noticeAdapter.setOnOneClick(new AnnouncementNoticeAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {

                // position indexes mDatalist directly; this matches adapter order because the
                // adapter shows this same list.
                AnnouncementNoticeListBean.DataBeanX.DataBean dataBean = mDatalist.get(position);
                String title = dataBean.getTitle();
                String maincontent = dataBean.getMaincontent();
                Intent intent = new Intent();
                intent.setClass(mContext, NoticeDetailActivity.class);
                // The detail screen reads the title and main content from the "title" and
                // "content" extras.
                intent.putExtra("title", title);
                intent.putExtra("content", maincontent);
                startActivity(intent);
            }
        });

        // With refresh disabled, the footer's load-more is the only gesture that fetches again.
        smartRefreshLayout.setEnableRefresh(false)
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // Requests whatever pageInt the last non-empty page left; for example,
                        // after pages 1 and 2 have loaded it asks for page 3.
                        httpStarCommentList(pageInt);
                        // Closes the footer animation after 2000 ms whether or not the response
                        // has arrived.
                        refreshlayout.finishLoadMore(2000);
                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

        }
    }

    //加载一页公告列表
    private void httpStarCommentList(final int page) {
        HttpParams params = new HttpParams();
        // Uses an empty string when no part id is stored.
        params.put("id", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        params.put("page", page + "");
        OkGo.<String> post("https://api.property.example/api/index/infos")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        JSONObject jsonObject = JSON.parseObject(body);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // The code is compared as the string "200"; any other code shows msg as a
                        // toast and leaves the list as it is.
                        if ("200".equals(code)) {
                            Gson gson = new Gson();
                            AnnouncementNoticeListBean noticeListBean = gson.fromJson(body, AnnouncementNoticeListBean.class);

                            // The items are nested under data.data in the response body.
                            List<AnnouncementNoticeListBean.DataBeanX.DataBean> data1 = noticeListBean.getData().getData();

                            // The empty view appears only when page 1 has no items; any other
                            // outcome hides it if it is showing.
                            if (page == 1 && (data1 == null || data1.size() == 0)) {
                                spNodataLlt.setVisibility(View.VISIBLE);
                            } else if (spNodataLlt.getVisibility() == View.VISIBLE) {
                                spNodataLlt.setVisibility(View.GONE);
                            }
                            if (data1 != null && data1.size() > 0) {
                                // For example, a non-empty page 2 sets pageInt to 3; an empty page
                                // leaves pageInt alone, so the next load-more asks for that same
                                // page again.
                                pageInt = page + 1;
                                mDatalist.addAll(data1);
                            }
                            noticeAdapter.notifyDataSetChanged();

                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the detail screen.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with httpIn in onStart by passing the piece cached under STATIC_ID.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
