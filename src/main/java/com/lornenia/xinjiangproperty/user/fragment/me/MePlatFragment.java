/*
 * Shows a paged, pull-to-refresh list of the signed-in user's entries from the rent-list endpoint,
 * and opens a detail screen when a row is tapped. onCreateView binds the views, builds the adapter
 * over listAll and requests page 1. Pulling down clears listAll and reloads page 1, while pulling
 * up requests the page held in pageInt. Each successful response appends its rows to listAll and
 * notifies the adapter, so listAll is changed in place and never replaced after initNormal creates
 * it.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.MeCommunityAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.InfoBean;
import com.lornenia.xinjiangproperty.user.bean.MeInfoBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MePlatFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.cal_rv)
    RecyclerView calRv;
    @BindView(R.id.cal_nodata_tv)
    TextView calNodataTv;
    @BindView(R.id.cal_srl)
    SmartRefreshLayout calSrl;
    private Context mContext;
    private MeCommunityAdapter communityAdapter;
    /**
     * Next page to request on load-more. It starts at 1 and becomes current_page + 1 whenever
     * last_page is at least current_page: current_page 2 with last_page 5 gives 3, and
     * current_page 5 with last_page 5 gives 6.
     */
    private int pageInt = 1;
    private ArrayList<InfoBean.DataBeanX.ListsBean.DataBean> datalist;
    /**
     * Rows shown by the list and read by the click handler. It is created in initNormal before
     * initRV, so the adapter is built over this same instance.
     */
    private ArrayList<MeInfoBean.DataBeanX.DataBean> listAll;

    public MePlatFragment() {
    }

    public static MePlatFragment newInstance() {
        Bundle args = new Bundle();
        MePlatFragment fragment = new MePlatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.custom_activity_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = this.getContext();
        // initNormal must run before httpList, because the response callback uses listAll and
        // communityAdapter.
        initNormal();
        httpList(1);
        return view;
    }

    @Override
    public void initNormal() {
        listAll = new ArrayList<>();
        initRV();

        calSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // The refresh header closes after 1.5 s whether or not the request has
                        // answered.
                        refreshlayout.finishRefresh(1500);
                        // The list is cleared before page 1 is requested again, so reloaded rows
                        // replace the old ones instead of being appended after them. The adapter
                        // is notified at once so the RecyclerView does not keep positions that no
                        // longer exist.
                        listAll.clear();
                        communityAdapter.notifyDataSetChanged();
                        httpList(1);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        refreshlayout.finishLoadMore(1500);
                        // Asks for the page stored by the last response; its rows are appended
                        // after those already loaded.
                        httpList(pageInt);
                    }
                });
    }


    private void httpList(int page) {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""), new boolean[0]);
        params.put("page", page, new boolean[0]);
        PostRequest<String> report = OkGo.<String>post("https://api.example/api/users/myRentList?").params(params);
        report.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // After onDestroyView, unbind sets the bound views to null, so a response that
                // arrives later returns here without touching the UI.
                if (calNodataTv == null) {
                    return;
                }
                String json = response.body();
                // The body is parsed twice: first into BaseBean only to read the code, then into
                // MeInfoBean for the paging fields and rows, but only when the code is "200".
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    MeInfoBean infoBean = new Gson().fromJson(json, MeInfoBean.class);
                    MeInfoBean.DataBeanX dataBeanX = infoBean.getData();
                    int current_page = dataBeanX.getCurrent_page();
                    int last_page = dataBeanX.getLast_page();
                    if (last_page >= current_page) {
                        pageInt = current_page + 1;
                    }
                    // A last_page of 0 is taken as "no entries at all" and shows the placeholder;
                    // any other value hides it.
                    if (last_page == 0) {
                        calNodataTv.setVisibility(View.VISIBLE);
                    } else {
                        if (calNodataTv.getVisibility() == View.VISIBLE) {
                            calNodataTv.setVisibility(View.GONE);
                        }

                    }
                    List<MeInfoBean.DataBeanX.DataBean> lists = dataBeanX.getData();

                    // The rows are appended to the pages already loaded, which is why refresh must
                    // clear the list first.
                    listAll.addAll(lists);

                    communityAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initRV() {
        communityAdapter = new MeCommunityAdapter(mContext, listAll);
        calRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        calRv.setAdapter(communityAdapter);
        communityAdapter.setOnOneClick(new MeCommunityAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // The position indexes listAll, and that row's id is sent to the detail screen as
                // the "tId" extra.
                MeInfoBean.DataBeanX.DataBean dataBean = listAll.get(position);
                Intent intent = new Intent(mContext, CommunityDetailActivity.class);
                int id = dataBean.getId();
                intent.putExtra("tId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the null check in the response callback relies on this.
        unbinder.unbind();
    }
}
