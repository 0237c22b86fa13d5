/*
 * Shows a paged, single-column list of goods for one category and opens a goods detail screen when
 * a row is tapped. onCreate reads the category identifiers and the title from the launching
 * intent. initNormal wires the list and the pull-to-refresh controls, and httpCate2list fetches
 * one page at a time into datalist, which the adapter renders directly. Refresh clears datalist
 * and asks for page 1. Load-more asks for the page stored in pageInt, which each successful
 * response advances.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.CatelistAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.CategoodslistBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllServerListActivity extends BaseActivity {

    @BindView(R.id.ard_nodata_tv)
    TextView calNodataTv;
    @BindView(R.id.ardlist_rv)
    RecyclerView calRv;
    @BindView(R.id.ard_srl)
    SmartRefreshLayout calSrl;
    @BindView(R.id.sl_title_tv)
    TextView titleTv;

    /**
     * Next page for load-more. It starts at 1 and is only rewritten by a successful response in
     * httpCate2list.
     */
    private int pageInt = 1;
    private Boolean isFirst = false;
    private Context mContext;
    /**
     * Backing list shared by reference with catelistAdapter, so every add or clear here must be
     * followed by a notify on the adapter.
     */
    private ArrayList<CateGoodsBean> datalist;
    private CatelistAdapter catelistAdapter;
    private Unbinder unbinder;
    private int onePos;
    private String cName;
    private int posType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_server_list);

        ButterKnife.bind(this);
        mContext = this;
        // Both extras default to 0 when absent and are sent as the id and cid request parameters.
        onePos = getIntent().getIntExtra("onePos", 0);
        posType = getIntent().getIntExtra("pos", 0);
        cName=getIntent().getStringExtra("cName");

        titleTv.setText(cName);
        initNormal();
        httpCate2list(1);

    }

    @Override
    public void initNormal() {
        // Must be created before initRV, because the adapter keeps this exact list instance.
        datalist = new ArrayList<>();
        initRV();

        //刷新控件
        calSrl.setRefreshHeader(new ClassicsHeader(mContext)).setRefreshFooter(new ClassicsFooter(mContext)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1.5 seconds, whenever the request returns.
                // Clearing first makes the page-1 response replace the list instead of appending
                // to it.
                refreshLayout.finishRefresh(1500);
                datalist.clear();
                catelistAdapter.notifyDataSetChanged();
                httpCate2list(1);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Does not clear datalist, so the next page is appended after the rows already
                // shown.
                refreshLayout.finishLoadMore(1500);
                httpCate2list(pageInt);
            }
        });
    }

    @OnClick(R.id.ad_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_back_iv:
                finish();
                break;
        }
    }

    /**
     * The parameter shadows the pageInt field, so the callback writes the field through
     * AllServerListActivity.this to set the next page to load.
     */
    private void httpCate2list(int pageInt) {

        HttpParams params = new HttpParams();
        params.put("id", onePos);
        params.put("cid",posType);
        params.put("page", pageInt);
        int PART_ID = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, "0"));
        // A stored community id of 0 falls back to community 1.
        if (PART_ID!=0) {
            params.put("communitys_id", PART_ID);
        }else {
            params.put("communitys_id", 1);
        }

        OkGo.<String>post("https://api.estate.example/api/goods/indexCategoryGoodsDetail?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String datajson = response.body();
                BaseBean upLoadPicBean = new Gson().fromJson(datajson, BaseBean.class);
                String code = upLoadPicBean.getCode();
                upLoadPicBean.getMsg();
                // Any other code leaves the list, the no-data text and pageInt untouched.
                if ("200".equals(code)) {
                    CategoodslistBean categoodslistBean = new Gson().fromJson(datajson, CategoodslistBean.class);
                    CategoodslistBean.DataBean data = categoodslistBean.getData();
                    int pageNumber=data.getCurrent_page();
                    int lastPage = data.getLast_page();
                    // Example: current_page 2 with last_page 3 sets pageInt to 3. Once
                    // current_page goes past last_page the field keeps its value, so a further
                    // load-more asks for that same page again.
                    if (lastPage >= pageNumber) {
                        AllServerListActivity.this.pageInt = pageNumber + 1;
                    }
                    // A last_page of 0 is treated as an empty result and shows the no-data text.
                    // Any other value hides that text if it is showing.
                    if (lastPage == 0) {
                        calNodataTv.setVisibility(View.VISIBLE);
                    } else {
                        if (calNodataTv.getVisibility() == View.VISIBLE) {
                            calNodataTv.setVisibility(View.GONE);
                        }
                    }

                    List<CateGoodsBean> data1 = data.getData();
                    datalist.addAll(data1);
                    catelistAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    private void initRV() {
        catelistAdapter = new CatelistAdapter(mContext, datalist);
        // One span in vertical orientation makes the grid behave as a plain single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        calRv.setLayoutManager(layoutManager);
        calRv.setAdapter(catelistAdapter);

        catelistAdapter.setOnOneClick(new CatelistAdapter.OnOneClick() {
            @Override
            public void oneClick(int positon) {
                // The position indexes datalist directly, because it is the adapter's own list.
                CateGoodsBean bean = datalist.get(positon);
                Intent intent = new Intent();
                // The id is passed as a string under goodsId, together with type 0.
                intent.putExtra("goodsId", bean.getId() + "");
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }


}
