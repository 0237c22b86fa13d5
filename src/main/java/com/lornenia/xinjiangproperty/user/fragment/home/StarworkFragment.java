/*
 * Shows a pull-to-refresh vertical list of star employees for one category id taken from the
 * arguments, and loads it from the server only once the fragment is both built and visible.
 * onCreateView binds the views, sets up the refresh header and the adapter, then either loads at
 * once or leaves a flag so that setUserVisibleHint loads on first visibility. Refreshing clears
 * the shared list and requests again. Each successful answer appends to that list and toggles the
 * no-data text, and tapping a row opens the detail screen with that row's item.
 */
package com.lornenia.xinjiangproperty.user.fragment.home;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.StarworkerDeatilActivity;
import com.lornenia.xinjiangproperty.user.adapter.StarListAdapter;
import com.lornenia.xinjiangproperty.user.bean.StarListBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StarworkFragment extends BaseFragment {

    private int titleId;
    private Context mContext;

    private ArrayList<StarListBean.DataBean> mDatalist;
    private StarListAdapter starListAdapter;

    /**
     * Keeps the id in the arguments bundle so it survives fragment re-creation; onCreateView reads
     * it back into titleId, which the request sends as rid.
     */
    public static StarworkFragment newInstance(int titleId) {
        Bundle args = new Bundle();
        args.putInt("titleId", titleId);
        StarworkFragment fragment = new StarworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_normal, null, false);
        // Binding happens first so the @BindView fields exist before initNormal and initStarRV use
        // them.
        unbinder = ButterKnife.bind(this, view);

        mContext = getContext();

        if (getArguments() != null) {
            titleId = getArguments().getInt("titleId");
        }

        initNormal();
        initStarRV();

        // isFirst is set only now, so a visibility change that comes before the views exist starts
        // no request; if the page is already visible, the first load happens here instead.
        isFirst=true;
        if (getUserVisibleHint()){
            lazyLoad();
            isFirst=false;
        }

        return view;
    }

    private Boolean isFirst = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads only on the first time the page becomes visible after onCreateView; later
        // visibility changes do nothing, and new data then comes only from pull-to-refresh.
        if (isFirst&&isVisibleToUser) {
            lazyLoad();
            isFirst = false;
        }

    }

    /**
     * 懒加载
     */
    private void lazyLoad(){
        httpStarList();//明星员工
    }

    //------------------------------------------------------SmartRefreshLayout-------------------------------------------
    @BindView(R.id.rll_srl)
    SmartRefreshLayout rllSrl;
    @BindView(R.id.list_rv)
    RecyclerView listRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    @Override
    public void initNormal() {

        mDatalist = new ArrayList<>();

        rllSrl.setRefreshHeader(new ClassicsHeader(mContext));
        rllSrl.setEnableLoadMore(false);

        rllSrl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1500 ms whether or not the request has answered; the
                // list is emptied first so the appended answer does not duplicate old rows.
                refreshLayout.finishRefresh(1500);
                mDatalist.clear();
                starListAdapter.notifyDataSetChanged();
                httpStarList();
            }
        });

    }

    Unbinder unbinder;
    private void initStarRV() {

        // This list replaces the one made in initNormal and is the instance the adapter holds, so
        // the refresh listener and the response callback, which read the field, change what the
        // adapter shows.
        mDatalist = new ArrayList<>();
        starListAdapter = new StarListAdapter(mContext, mDatalist);
        listRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listRv.setAdapter(starListAdapter);
        starListAdapter.setOnOneClick(new StarListAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {

                Intent intent = new Intent(getActivity(), StarworkerDeatilActivity.class);
                // The position indexes mDatalist because the adapter is built on that same list;
                // the whole item is passed under the key "mDatalist".
                intent.putExtra("mDatalist", (Serializable) mDatalist.get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind twice throws, since the binding clears its target on the first call.
        unbinder.unbind();
    }

    //http-----------------------------------------------------------------------------------------
    private void httpStarList() {

        HttpParams params = new HttpParams();
        // cid is the value stored under PART_ID, or an empty string if none is saved.
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID,""), new boolean[0]);
        params.put("rid", titleId, new boolean[0]);

        OkGo.<String>post("https://service.example/api/employe/getAllStarEmploye")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // nodataTv is null once onDestroyView has unbound the views, so a late
                        // answer does not touch a destroyed layout.
                        if (nodataTv == null) {
                            return;
                        }

                        String json = response.body();
                        Logger.e(json);
                        // The body is parsed loosely to read code and msg, then parsed again with
                        // Gson into StarListBean only when code is "200"; any other code shows msg
                        // as a toast and leaves the list unchanged.
                        JSONObject jsonObject = JSON.parseObject(json);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");

                        if ("200".equals(code)) {

                            StarListBean starListBean = new Gson().fromJson(json, StarListBean.class);
                            List<StarListBean.DataBean> data = starListBean.getData();

                            // A missing or empty data array shows the no-data text; rows are
                            // appended, so a refresh relies on the earlier clear.
                            if (data != null && data.size() > 0) {
                                mDatalist.addAll(data);
                                nodataTv.setVisibility(View.GONE);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            starListAdapter.notifyDataSetChanged();

                        } else {

                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

}
