/*
 * Shows a pull-to-refresh list of the stored user's repair orders, fetched by a POST whose type is
 * chosen from the fragment argument. onCreate reads the "type" argument. onCreateView binds the
 * views, then initNormal creates datalist and the refresh header, and initRV hands that same list
 * to the adapter. Only after that does httpMeTask send the request. The network callback appends
 * rows to datalist and notifies the adapter, so this order of calls is required. Tapping a row
 * opens the order detail screen with that order's id and status.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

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
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.repair.activity.RepairOrderDetailActivity;
import com.lornenia.xinjiangproperty.repair.adpter.RepairOrderAdapter;
import com.lornenia.xinjiangproperty.repair.bean.TaskReBean;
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
 * 类描述：维修列表页面
 */
public class RepairListFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it, which sets the
     * bound view fields below back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_rv)
    RecyclerView rlRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;


    /**
     * Backing list shared with the adapter by reference: refresh clears it and each successful
     * response appends to it, so assigning a new list after initRV would leave the adapter showing
     * the old one.
     */
    private ArrayList<TaskReBean.DataBean> datalist;
    private Context mContext;

    /**
     * Set from the arguments in onCreate and defaults to 0; the value 1 selects request type 3,
     * and any other value selects type 4.
     */
    private int type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields 0, which falls through to request type 4.
            type = getArguments().getInt("type", 0);
        }
    }

    /**
     * 实例化fragment
     */
    public static RepairListFragment newInstance(int param) {
        Bundle args = new Bundle();
        // Stored under the same "type" key that onCreate reads, so the value is available again
        // when the system recreates the fragment from its arguments.
        args.putInt("type", param);
        RepairListFragment fragment = new RepairListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the XML
        // root.
        View rootView = inflater.inflate(R.layout.fragmenet3_repairlist, null, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Taken before initNormal and initRV because both build the refresh header and the adapter
        // with it.
        mContext = getContext();
        // Order matters: initNormal creates datalist, initRV wraps it in the adapter, and the
        // request below needs that adapter when its response arrives.
        initNormal();
        initRV();

        // type 为 1 时请求类型 3，否则请求类型 4
        if (type == 1) {
            httpMeTask(3);
        } else {
            httpMeTask(4);
        }

        return rootView;
    }


    /**
     * 初始化配置信息
     */
    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Clearing first keeps refreshed rows from being appended after the old
                        // ones, because the response handler only ever adds to the list.
                        datalist.clear();
                        repairOrderAdapter.notifyDataSetChanged();
                        if (type == 1) {
                            httpMeTask(3);
                        } else {
                            httpMeTask(4);
                        }
                        // Ends the refresh animation after 1500 ms whether or not the request has
                        // returned.
                        refreshLayout.finishRefresh(1500);
                    }
                }).setEnableLoadMore(false);
    }

    /**
     * 初始化RecycleView
     */
    private void initRV() {

        repairOrderAdapter = new RepairOrderAdapter(mContext, datalist);
        rlRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rlRv.setAdapter(repairOrderAdapter);

        repairOrderAdapter.setOnOneClick(new RepairOrderAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // position indexes datalist directly because the adapter was built on this same
                // list.
                TaskReBean.DataBean dataBean = datalist.get(position);
                String status = dataBean.getStatus();
                Intent intent = new Intent();
                intent.setClass(mContext, RepairOrderDetailActivity.class);
                // The detail screen receives the order id under "reId" and the order's status
                // string under "type".
                intent.putExtra("reId", dataBean.getId());
                intent.putExtra("type", status);
                startActivityForResult(intent, 293);
            }
        });
    }

    /**
     * 请求任务数据
     */
    private void httpMeTask(int type) {

        // The parameter type shadows the field: it is the request type 3 or 4 picked by the
        // caller. The uid is read from shared preferences and falls back to an empty string when
        // none is stored.
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("type", type);
        OkGo.<String>post("https://repair-api.example/api/repair/myRepairOrder?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null view field means onDestroyView has already unbound the views, so
                        // a response that arrives after that is dropped before it touches them.
                        if (nodataTv == null) {
                            return;
                        }
                        String body = response.body();
                        Logger.e(body);
                        // The body is parsed twice: first as BaseBean to read code and msg, and
                        // then, only when the code is "200", as TaskReBean to read the data list.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            TaskReBean taskReBean = new Gson().fromJson(body, TaskReBean.class);
                            List<TaskReBean.DataBean> data = taskReBean.getData();
                            // An empty or absent data array shows the no-data label and adds
                            // nothing to the list.
                            if (data != null && data.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist.addAll(data);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            repairOrderAdapter.notifyDataSetChanged();
                        } else {
                            // Any code other than "200" shows the server's msg as a toast and
                            // leaves the list unchanged.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // The exception's message is preferred, and String.valueOf turns a null
                        // message into the text "null". The raw body is shown only when there is
                        // no exception.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * Assigned in initRV; both the refresh listener and the network callback call
     * notifyDataSetChanged on it.
     */
    private RepairOrderAdapter repairOrderAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the nodataTv check in the network callback relies on.
        unbinder.unbind();
    }
}
