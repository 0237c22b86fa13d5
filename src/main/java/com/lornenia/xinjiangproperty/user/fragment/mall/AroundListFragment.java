/*
 * Lists the service businesses for one category as a paged vertical list in a pager tab, with
 * pull-to-refresh, load-more, row taps and a phone action. Arguments supply the ids; onCreateView
 * binds the views and builds the list, and page 1 is fetched the first time the tab is both built
 * and visible. httpAroundlist posts the id, page and community id, appends the returned businesses
 * to the list shared with AroundAdapter, and advances pageInt. A row tap opens AroundActivity for
 * that business, and the phone action opens the dialer through callPhone.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.AroundActivity;
import com.lornenia.xinjiangproperty.user.adapter.AroundAdapter;
import com.lornenia.xinjiangproperty.user.bean.AroundListBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AroundListFragment extends BaseFragment {
    @BindView(R.id.ard_list_rv)
    RecyclerView calRv;
    @BindView(R.id.ard_nodatatv)
    TextView calNodataTv;
    @BindView(R.id.ardlist_srl)
    SmartRefreshLayout calSrl;
    private Unbinder unbinder;

    /**
     * Read from the "pos" argument; the request does not send it.
     */
    private int posType;
    /**
     * Page the next load-more will request; it is set from each successful response.
     */
    private int pageInt = 1;   //第一页
    /**
     * The same list instance the adapter displays; it is only cleared or appended to.
     */
    private ArrayList<AroundListBean.DataBeanX.DataBean> datalist;
    private AroundAdapter aroundAdapter;
    private Context mContext;
    /**
     * Read from the "onePos" argument and sent to the server as "id".
     */
    private int onePos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids remain 0.
        if (getArguments() != null) {
            posType = getArguments().getInt("pos");
            onePos = getArguments().getInt("onePos");
        }
    }

    /**
     * Stores both ids in the arguments bundle, so they survive when the system recreates the
     * fragment.
     */
    public static AroundListFragment newInstance(int onePos, int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("onePos", onePos);
        AroundListFragment fragment = new AroundListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1_around_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // The list and adapter must exist before any load, because the callback writes into them.
        initNormal();
        // The flag becomes true only after the views exist, so a visibility callback that comes
        // earlier does not trigger a load.
        isFirst = true;
        if (this.getUserVisibleHint()) {
            lazyLoad();
            isFirst = false;
        }
        return view;
    }

    /**
     * 视图已创建且首次数据尚未加载
     */
    private Boolean isFirst = false;


    /**
     * Fetches page 1 only the first time the tab becomes visible after its view was built, and
     * then clears the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
        }
    }

    private void lazyLoad() {
        httpAroundlist(1);
    }

    @Override
    public void initNormal() {
        // Created before initRV, which hands this same reference to AroundAdapter.
        datalist = new ArrayList<>();
        initRV();
        calSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // The spinner stops after a fixed 1500 ms, independent of when the request
                        // returns.
                        refreshLayout.finishRefresh(1500);
                        // Clearing first prevents the new page 1 from being appended after the old
                        // rows.
                        datalist.clear();
                        aroundAdapter.notifyDataSetChanged();
                        httpAroundlist(1);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        refreshLayout.finishLoadMore(1500);
                        // For example, after page 2 of 5 has loaded, this requests page 3.
                        httpAroundlist(pageInt);
                    }
                });
    }

    /**
     * Posts the first-level id, the page and the community id, and on a "200" reply appends the
     * returned businesses to the list.
     */
    private void httpAroundlist(final int page) {
        HttpParams params = new HttpParams();
        params.put("id", onePos);
        params.put("page", page);

        // Defaults to "0" when nothing is stored; 0 falls back to community 1.
        String partID = SharedPreferencesHelper.getString(MeConstant.PART_ID, "0");
        int partId = Integer.parseInt(partID);
        if (partId != 0) {
            params.put("communitys_id", partId);
        } else {
            params.put("communitys_id", 1);
        }

        OkGo.<String>post("https://property.example/api/service/business?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String aroundJson = response.body();
                        BaseBean baseBean = new Gson().fromJson(aroundJson, BaseBean.class);
                        String code = baseBean.getCode();
                        baseBean.getMsg();
                        // Any other code, or a failed request, leaves both the list and pageInt as
                        // they were.
                        if ("200".equals(code)) {
                            AroundListBean aroundListBean = new Gson().fromJson(aroundJson, AroundListBean.class);
                            AroundListBean.DataBeanX data = aroundListBean.getData();
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            // With current_page 2 and last_page 5, pageInt becomes 3; if last_page
                            // is lower than current_page, pageInt is left unchanged.
                            if (last_page >= current_page) {
                                pageInt = current_page + 1;
                            }

                            // last_page 0 means there are no results, so the empty-text view is
                            // shown; otherwise it is hidden if it was visible.
                            if (last_page == 0) {
                                calNodataTv.setVisibility(View.VISIBLE);
                            } else if (calNodataTv.getVisibility() == View.VISIBLE) {
                                calNodataTv.setVisibility(View.GONE);
                            }
                            List<AroundListBean.DataBeanX.DataBean> dataX = data.getData();
                            // Rows are appended, so refresh depends on the earlier clear to begin
                            // from an empty list.
                            datalist.addAll(dataX);
                            aroundAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void initRV() {
        aroundAdapter = new AroundAdapter(mContext, datalist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        calRv.setLayoutManager(gridLayoutManager);
        calRv.setAdapter(aroundAdapter);

        //item点击
        aroundAdapter.setOnOneClick(new AroundAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                // pos indexes datalist directly, because the adapter displays that same list.
                AroundListBean.DataBeanX.DataBean dataBean = datalist.get(pos);

                Intent intent = new Intent();
                // AroundActivity receives the business name and id as the "cName" and "cId"
                // extras.
                intent.putExtra("cName", dataBean.getName());
                intent.putExtra("cId", dataBean.getId());
                intent.setClass(mContext, AroundActivity.class);
                startActivity(intent);
            }
        });

        //打电话
        aroundAdapter.setOnTwoClick(new AroundAdapter.OnTwoClick() {
            @Override
            public void twoClick(String phone) {
                // The adapter passes the row's phone number, which is handed on to the dialer.
                callPhone(phone);
            }
        });
    }

    /**
     * 跳转到拨号界面
     */
    public void callPhone(String phone) {
        // An empty number does nothing; otherwise ACTION_DIAL opens the dial screen with the
        // number filled in, and the user places the call.
        if (!"".equals(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null once the view is destroyed.
        unbinder.unbind();
    }
}
