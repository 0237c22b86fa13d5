/*
 * Shows a pull-to-refresh list of repair tasks fetched by a parameterless GET, with a link to the
 * task history screen. onCreateView binds the views, then initNormal creates datalist, pads the
 * title bar and sets up refresh. initRV then wraps that list in the adapter, and httpAllTask loads
 * rows into it. Tapping a row opens the order detail screen for a result. If that screen returns
 * result code 293, autoRefresh clears and reloads the list.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.repair.activity.RepairOrderDetailActivity;
import com.lornenia.xinjiangproperty.repair.activity.Task3HisActivity;
import com.lornenia.xinjiangproperty.repair.adpter.RepairOrderAdapter;
import com.lornenia.xinjiangproperty.repair.bean.TaskReBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：任务列表界面
 */
public class Task3Fragment extends BaseFragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, nulling the view fields
     * below.
     */
    Unbinder unbinder;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    @BindView(R.id.task_history_tv)
    TextView taskHistoryTv;

    /**
     * Shared with the adapter by reference; it is cleared on refresh and appended to by each
     * successful response.
     */
    private ArrayList<TaskReBean.DataBean> datalist;
    private Context mContext;

    /**
     * 实例化fragment
     */
    public static Task3Fragment newInstance() {
        // The arguments bundle is empty because this fragment takes no parameters.
        Bundle args = new Bundle();
        Task3Fragment fragment = new Task3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View rootView = inflater.inflate(R.layout.fragment3_taskcenter, null, false);
        unbinder = ButterKnife.bind(this, rootView);

        mContext = getContext();
        // Order matters: datalist must exist before initRV builds the adapter, and the adapter
        // must exist before httpAllTask's response notifies it.
        initNormal();
        initRV();
        httpAllTask();

        return rootView;
    }

    /**
     * 初始化配置信息
     */
    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        // Padding the title row by the status bar height keeps its content below the status bar.
        int statusBarHeight = MyUtil.getStatusBarHeight(mContext);
        titleLlt.setPadding(0, statusBarHeight, 0, 0);
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Cleared first because the response handler only appends; without this,
                        // refreshed rows would follow the old ones.
                        datalist.clear();
                        repairOrderAdapter.notifyDataSetChanged();
                        httpAllTask();
                        // Ends the refresh animation after 1500 ms whether or not the request has
                        // returned.
                        refreshLayout.finishRefresh(1500);
                    }
                }).setEnableLoadMore(false);
    }

    /**
     * Both ids route here, but the switch has a case only for task_history_tv, so a click on
     * title_tv does nothing.
     */
    @OnClick({R.id.task_history_tv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转历史任务
            case R.id.task_history_tv:
                startActivity(new Intent(mContext, Task3HisActivity.class));
                break;
        }
    }

    /**
     * 初始化RecycleView
     */
    private void initRV() {

        repairOrderAdapter = new RepairOrderAdapter(mContext, datalist);
        taskRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        taskRv.setAdapter(repairOrderAdapter);

        repairOrderAdapter.setOnOneClick(new RepairOrderAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // position indexes datalist directly because the adapter was built on this list.
                TaskReBean.DataBean dataBean = datalist.get(position);
                String status = dataBean.getStatus();

                Intent intent = new Intent();
                intent.setClass(mContext, RepairOrderDetailActivity.class);
                intent.putExtra("reId", dataBean.getId());
                intent.putExtra("type", status);
                // The detail screen receives the order id under "reId" and its status under
                // "type"; onActivityResult below handles what it returns.
                startActivityForResult(intent, 293);
            }
        });
    }

    /**
     * 请求任务数据
     */
    private void httpAllTask() {
        // params stays empty, so this GET carries no uid, unlike the per-user request in
        // RepairListFragment.
        HttpParams params = new HttpParams();
        OkGo.<String>get("https://repair-api.example/api/repair/repairOrder?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            TaskReBean taskReBean = new Gson().fromJson(body, TaskReBean.class);
                            List<TaskReBean.DataBean> data = taskReBean.getData();
                            // A null view means onDestroyView already ran, so the parsed result is
                            // discarded without touching the views.
                            if (nodataTv == null) {
                                return;
                            }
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
                        // The exception's message is preferred, and a null message prints as
                        // "null". The raw body is shown only when there is no exception.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * Assigned in initRV; the refresh listener and the network callback both call
     * notifyDataSetChanged on it.
     */
    private RepairOrderAdapter repairOrderAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is tested, not the request code, so only a screen that finishes with
        // result code 293 causes a reload.
        if (resultCode == 293) {
            // autoRefresh fires the OnRefreshListener set in initNormal, which clears the list and
            // requests it again.
            taskSrl.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the nodataTv check in the network callback relies on.
        unbinder.unbind();
    }
}
