/*
 * Shows one business's goods split by its own goods categories: a menu of category names and a
 * paged list of goods for the selected category. httpCate2 fetches a page for the current id and
 * category. Its first successful response also fills the menu, whose entries are kept
 * index-aligned with cateID. Tapping a menu entry sets posType, clears the goods and reloads page
 * 1. Pull-to-refresh and load-more follow the same paging scheme, with pageInt holding the next
 * page, and only goods whose status is "1" are shown.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_MenuAdapter;
import com.lornenia.xinjiangproperty.user.adapter.CatelistAdapter;
import com.lornenia.xinjiangproperty.user.bean.AroundDetailBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AroundActivity extends BaseFragmentActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.a_title_tv)
    TextView titleTv;
    @BindView(R.id.a_title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.a_lv_cate2)
    ListView lv_menu;
    @BindView(R.id.a_cal_rv)
    RecyclerView calRv;
    @BindView(R.id.a_cal_srl)
    SmartRefreshLayout calSrl;
    @BindView(R.id.a_cal_nodata_tv)
    TextView calNodataTv;

    private int pageInt = 1;
    /**
     * Menu labels and their category ids live in two parallel lists: index i of menuList names the
     * category whose id is cateID.get(i).
     */
    private ArrayList<String> menuList;
    private ArrayList<Integer> cateID;

    private AroundActivity mContext;
    private ArrayList<CateGoodsBean> datalist;
    private AllServer_MenuAdapter menuAdapter;
    private CatelistAdapter catelistAdapter;
    private int cId;
    private String cName;
    private int posType;
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_around_detail);
        ButterKnife.bind(this);
        mContext = this;
        cId = getIntent().getIntExtra("cId", 0);
        // Category 0 matches the fixed first menu entry, so the first load shows that entry's
        // goods.
        posType = 0;
        cName = getIntent().getStringExtra("cName");
        titleTv.setText(cName);
        menuList = new ArrayList<>();
        cateID = new ArrayList<>();

        initNormal();
        httpCate2(1);

    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        initRV();

        //适配沉浸式
        MyUtil.setStatusBar(mContext,getWindow(),true,R.color.colorWhite);

        // A top padding equal to the status bar height keeps the title bar below the status bar
        // once the status bar is drawn over the content.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        //刷新控件
        calSrl.setRefreshHeader(new ClassicsHeader(mContext)).setRefreshFooter(new ClassicsFooter(mContext)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1.5 seconds, whenever the request returns.
                // Clearing first makes the page-1 result replace the list.
                refreshLayout.finishRefresh(1500);
                datalist.clear();
                requestSeq++;
                catelistAdapter.notifyDataSetChanged();
                httpCate2(1);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // Appends the next page without clearing, keeping the current category in posType.
                httpCate2(pageInt);
            }
        });
    }

    /**
     * Both the title and the back button route here, but only the back button has an action.
     */
    @OnClick({R.id.a_title_tv, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    /**
     * The parameter shadows the pageInt field, so the response writes the field explicitly through
     * AroundActivity.this.
     */
    private void httpCate2(int pageInt) {
        final int seq = requestSeq;

        HttpParams params = new HttpParams();
        params.put("id", cId);
        params.put("cid", posType);
        params.put("page", pageInt);

        OkGo.<String>get("https://api.estate.example/api/service/businessDetail?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (seq != requestSeq) {
                    return;
                }
                String datajson = response.body();
                BaseBean upLoadPicBean = new Gson().fromJson(datajson, BaseBean.class);
                String code = upLoadPicBean.getCode();
                upLoadPicBean.getMsg();
                if ("200".equals(code)) {
                    AroundDetailBean aroundDetailBean = new Gson().fromJson(datajson, AroundDetailBean.class);
                    List<AroundDetailBean.DataBean.goodsCate> goodsCates = aroundDetailBean.getData().getGoodsCates();
                    // The menu is built only while it is empty, so later pages and category
                    // switches reuse it. The fixed first label maps to id 0, and each server
                    // category follows in order. For example, two categories give three entries:
                    // id 0 followed by the two server ids.
                    if (menuList.size() == 0) {
                        menuList.add("热门");
                        cateID.add(0);
                        for (AroundDetailBean.DataBean.goodsCate goodsCate : goodsCates) {
                            menuList.add(goodsCate.getName());
                            cateID.add(goodsCate.getId());
                        }
                    }


                    int pageNumber =  aroundDetailBean.getData().getGoods().getCurrent_page();
                    int lastPage = aroundDetailBean.getData().getGoods().getLast_page();
                    // Example: current_page 1 with last_page 4 sets pageInt to 2. Past the last
                    // page the value stays, so load-more repeats that page.
                    if (lastPage >= pageNumber) {
                        AroundActivity.this.pageInt = pageNumber + 1;
                    }
                    // A last_page of 0 means no goods and shows the no-data text. Any other value
                    // hides that text.
                    if (lastPage == 0) {
                        calNodataTv.setVisibility(View.VISIBLE);
                    } else {
                        if (calNodataTv.getVisibility() == View.VISIBLE) {
                            calNodataTv.setVisibility(View.GONE);
                        }
                    }

                    List<CateGoodsBean> data1 = aroundDetailBean.getData().getGoods().getData();
                    // Filtering happens after paging, so a page whose goods all have other
                    // statuses still advances pageInt but appends nothing.
                    for (CateGoodsBean bean : data1) {
                        if ("1".equals(bean.getStatus())) {
                            datalist.add(bean);
                        }
                    }

                    // The menu adapter is notified too, because the first response may have just
                    // filled menuList.
                    menuAdapter.notifyDataSetChanged();
                    catelistAdapter.notifyDataSetChanged();

                }
            }

        });
    }

    private void initRV() {
        // Both adapters hold menuList and datalist by reference, so both lists must exist before
        // this runs. menuList is created in onCreate before initNormal.
        menuAdapter = new AllServer_MenuAdapter(mContext, menuList);
        catelistAdapter = new CatelistAdapter(mContext, datalist);
        lv_menu.setAdapter(menuAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        calRv.setLayoutManager(layoutManager);
        calRv.setAdapter(catelistAdapter);
        catelistAdapter.setOnOneClick(new CatelistAdapter.OnOneClick() {
            @Override
            public void oneClick(int positon) {
                CateGoodsBean bean = datalist.get(positon);
                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + bean.getId());
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);

            }
        });

        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                menuAdapter.setSelectItem(position);
                // The adapter's item id is used as the index into cateID, so it has to equal the
                // row's index in menuList for the right category to be requested.
                long itemId = menuAdapter.getItemId(position);

                posType = cateID.get(0 + new Long(itemId).intValue());
                // Redraws the menu so the new selection shows.
                menuAdapter.notifyDataSetInvalidated();
                // Drops the old category's goods before the page-1 request for the new posType.
                // pageInt is then updated from that response.
                datalist.clear();
                requestSeq++;
                catelistAdapter.notifyDataSetChanged();
                httpCate2(1);
            }
        });
    }


}
