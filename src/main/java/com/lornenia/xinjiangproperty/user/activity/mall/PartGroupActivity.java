/*
 * Shows a paged, pull-to-refresh list of community group-buy goods and opens a goods detail screen
 * when an item is tapped. onCreate binds the views, initNormal sets up the list and refresh
 * layout, and then page 1 is requested. httpGroup is the only loader, and each successful response
 * is appended to datalist, the same list the adapter was built on. pageInt holds the next page to
 * request and changes only from the server's paging fields, so load-more depends on an earlier
 * response having arrived. Refresh empties datalist and the adapter's map before reloading page 1.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.GroupAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.GroupBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Class:小区拼团
 */
public class PartGroupActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.cal_rv)
    RecyclerView calRv;
    @BindView(R.id.cal_nodata_tv)
    TextView calNodataTv;
    @BindView(R.id.cal_srl)
    SmartRefreshLayout calSrl;
    /**
     * The activity itself, used as the Context inside anonymous listeners, where this would mean
     * the listener.
     */
    private PartGroupActivity mContext;

    /**
     * Next page for load-more. It starts at 1 and each successful response sets it to current_page
     * + 1, so a reply for page 2 sets it to 3.
     */
    private int pageInt = 1;//第几页

    /**
     * Shared by reference with groupAdapter, so initNormal must create it before initRV builds the
     * adapter.
     */
    private ArrayList<CateGoodsBean> datalist;
    private GroupAdapter groupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_list);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        httpGroup(1);//获取小区拼团
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        //标题
        titleTv.setText("社区拼团");
        //初始化RV
        initRV();
        //刷新
        calSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Closes the header after a fixed 1500 ms delay, whether or not the
                        // request has returned.
                        refreshLayout.finishRefresh(1500);
                        // httpGroup appends, so without this clear the fresh page 1 would be added
                        // after the old rows.
                        datalist.clear();
                        // The adapter's map is emptied along with the list, as onDestroy also
                        // does.
                        groupAdapter.clearMap();
                        groupAdapter.notifyDataSetChanged();
                        // pageInt is not reset here; the page-1 response sets it back to 2.
                        httpGroup(1);//获取小区拼团
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Requests whatever pageInt the last response left; before any response
                        // has arrived it is still 1.
                        refreshLayout.finishLoadMore(1500);
                        httpGroup(pageInt);//获取小区拼团
                    }
                });

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);//状态栏黑字
        // Pads the title bar by the status bar height so its contents sit below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * 初始化RV
     */
    private void initRV() {
        groupAdapter = new GroupAdapter(mContext, datalist);
        calRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecorationd = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecorationd.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        calRv.addItemDecoration(itemDecorationd);
        calRv.setAdapter(groupAdapter);

        groupAdapter.setOnOneClick(new GroupAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // position indexes datalist directly, so the adapter's rows must stay in the same
                // order as datalist.
                CateGoodsBean dataBean = datalist.get(position);
                Intent intent = new Intent();
                // The id goes out as a String extra, so id 15 becomes "15"; type 0 is sent as an
                // int.
                intent.putExtra("goodsId", dataBean.getId() + "");
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取小区拼团
     */
    private void httpGroup(int page) {
        HttpParams params = new HttpParams();
        //根据存的社区id初始化
        String part_id = SharedPreferencesHelper.getString(MeConstant.PART_ID, "");
        // An empty stored id becomes 0, and 0 is then replaced by community 1; a stored "7" is
        // sent as 7.
        int pid = TextUtils.isEmpty(part_id) ? 0 : Integer.parseInt(part_id);//默认社区id
        if (pid != 0) {
            params.put("communitys_id", pid);
        } else {//没选择小区前默认id为1的小区
            params.put("communitys_id", 1);//前端默认id为1的默认小区
        }
        params.put("page", page);
        OkGo.<String>get("https://api.example/api/goods/groupGoods?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                // Any other code leaves datalist and pageInt as they were, as does a failed
                // request, since there is no error handler.
                if ("200".equals(code)) {
                    GroupBean groupBean = new Gson().fromJson(json, GroupBean.class);
                    GroupBean.DataBeanX dataBeans = groupBean.getData();
                    int cPage = dataBeans.getCurrent_page();//当前页
                    int lastPage = dataBeans.getLast_page();//总页数
                    // Example: current_page 1 with last_page 3 sets pageInt to 2.
                    if (lastPage >= cPage) {//有下一页
                        pageInt = cPage + 1;
                    }
                    // A last_page of 0 is treated as no results, so the empty-state text is shown.
                    if (lastPage == 0) {//没有数据就显示数据为空的布局
                        calNodataTv.setVisibility(View.VISIBLE);
                    } else {
                        if (calNodataTv.getVisibility() == View.VISIBLE) {//想让隐藏了
                            calNodataTv.setVisibility(View.GONE);
                        }
                    }
                    List<CateGoodsBean> data = dataBeans.getData();
                    // Appends rather than replaces: on refresh the list was cleared first, and on
                    // load-more the new page follows the old rows.
                    datalist.addAll(data);
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Title clicks are bound but do nothing.
            case R.id.title_tv:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter's map when the screen is destroyed.
        groupAdapter.clearMap();
    }
}
