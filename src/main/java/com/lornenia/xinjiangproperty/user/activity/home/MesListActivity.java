/*
 * Shows a paged list of notices and opens a web page for the entry that is tapped. onCreate binds
 * the views, sets up the title bar and the list, then requests page 1; scrolling to the bottom
 * requests whatever page pageInt holds. Each successful response is appended to mDatalist, the
 * list shared with MesAdapter. pageInt moves forward only when a page brought items, so an empty
 * page is asked for again on the next load-more. Pull-to-refresh is disabled, so the list only
 * ever grows.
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
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.MesAdapter;
import com.lornenia.xinjiangproperty.user.bean.MesListBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MesListActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView sd2Rv;
    @BindView(R.id.sp_nodata_llt)
    LinearLayout spNodataLlt;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.title_tv)
    TextView txtTitle;
    @BindView(R.id.back_iv)
    ImageView nnBackIv;
    private MesAdapter mesAdapter;
    /**
     * Backing list shared by reference with the adapter; responses are appended to it and then
     * notifyDataSetChanged is called.
     */
    private ArrayList<MesListBean.DataBean> mDatalist;
    private MesListActivity mContext;
    /**
     * Next page to request, starting at 1; only the success callback changes it.
     */
    private int pageInt=1;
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
        mDatalist = new ArrayList<>();
        txtTitle.setText("消息中心");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height keeps the title row from sitting under the
        // status bar.
        titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext),0,0);
    }

    private void initRV() {
        // Replaces the list created in initNormal; this instance is the one handed to the adapter
        // and used by every later append and lookup.
        mDatalist = new ArrayList<>();
        mesAdapter = new MesAdapter(mContext,mDatalist);
        sd2Rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sd2Rv.setAdapter(mesAdapter);
        mesAdapter.setOnOneClick(new MesAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // position indexes mDatalist directly, which works because the adapter was built
                // over this same list. The id is passed to WebActivity as a string, together with
                // webType 13.
                int id = mDatalist.get(position).getId();
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("tranId",id+"");
                intent.putExtra("webType", 13);
                startActivity(intent);
            }
        });
        smartRefreshLayout.setEnableRefresh(false).setRefreshFooter(new ClassicsFooter(mContext)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                httpStarCommentList(pageInt);
                // Closes the loading footer after 2000 ms whether or not the request has returned;
                // the list updates on its own when the response arrives.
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
     * pages is final so the callback can tell whether the response belongs to the first page.
     */
    private void httpStarCommentList(final int pages) {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("page",pages+"");
        OkGo.<String>post("https://api.example/api/users/notices")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        JSONObject jsObj = JSON.parseObject(body);
                        String code = jsObj.getString("code");
                        String msg = jsObj.getString("msg");
                        // code is read as a string, so a numeric 200 in the JSON also matches. Any
                        // other code shows the server's msg and leaves the list unchanged.
                        if ("200".equals(code)) {
                            Gson gson = new Gson();
                            MesListBean bean = gson.fromJson(body, MesListBean.class);
                            List<MesListBean.DataBean> datalist = bean.getData();
                            if (pages == 1 && (datalist == null || datalist.size()==0)) {//第一页时，如果没有数据，则显示无数据布局
                                spNodataLlt.setVisibility(View.VISIBLE);
                            } else {
                                if (spNodataLlt.getVisibility() == View.VISIBLE) {
                                    spNodataLlt.setVisibility(View.GONE);
                                }
                            }
                            // Example: page 1 returns 10 items, so pageInt becomes 2 and the list
                            // holds 10. If page 2 then returns nothing, pageInt stays at 2 and the
                            // next load-more asks for page 2 again.
                            if (datalist != null && datalist.size() > 0) {
                                pageInt = pages + 1;//请求成功，下次加载下一页
                                mDatalist.addAll(datalist);
                            }
                            mesAdapter.notifyDataSetChanged();


                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }
}
