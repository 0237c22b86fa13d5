/*
 * Shows the security staff's task plans in a pull-to-refresh list and opens a plan's detail screen
 * on tap. onCreateView binds the views, builds the shared plan list and its adapter, then posts
 * the stored user id to the server. The response's plan groups are flattened into that same list
 * the adapter reads, so the adapter only needs a change notification. A pull-to-refresh, or an
 * auto-refresh after the opened activity returns result code 340, clears the list and fetches
 * again. Pending requests are tagged with the fragment and cancelled in onDestroyView before the
 * views are unbound.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.securitystaff.activity.CarryTaskActivity;
import com.lornenia.xinjiangproperty.securitystaff.adpter.SeTaskAdapter;
import com.lornenia.xinjiangproperty.securitystaff.bean.TaskSeBean;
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

public class Task4Fragment extends BaseFragment
{
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView  titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.task_rv)
    RecyclerView  taskRv;
    @BindView(R.id.nodata_tv)
    TextView      nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    private Unbinder             unbinder;
    private Context              mContext;

    /**
     * Created here and passed by reference to the adapter, so every add or clear must be followed
     * by notifyDataSetChanged on seTaskAdapter.
     */
    private ArrayList<TaskSeBean.DataBean.PlansBean> datalist;
    private SeTaskAdapter                            seTaskAdapter;

    public static Task4Fragment newInstance() {

        Bundle bundle = new Bundle();
        Task4Fragment fragment3 = new Task4Fragment();
        fragment3.setArguments(bundle);
        return fragment3;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View inflate = inflater.inflate(R.layout.fragment4_taskcenter, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        mContext = getContext();
        // Order matters: initNormal creates datalist before initRV hands it to the adapter, and
        // httpTask runs last because its callback notifies seTaskAdapter.
        initNormal();
        initRV();
        httpTask();
        return inflate;
    }

    @Override
    public void initNormal()
    {
        datalist = new ArrayList<>();
        // Pads the title bar down by the status bar height so its content sits below the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext)).setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // httpTask only appends, so the list is cleared first; without this each refresh
                // would duplicate every plan.
                datalist.clear();
                seTaskAdapter.notifyDataSetChanged();
                httpTask();
                // Closes the refresh header after 1500 ms whether or not the request has finished
                // or succeeded.
                refreshLayout.finishRefresh(1500);
            }
        }).setEnableLoadMore(false);
    }

    private void initRV()
    {
        seTaskAdapter = new SeTaskAdapter(mContext, datalist);
        taskRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        taskRv.setAdapter(seTaskAdapter);
        seTaskAdapter.setOnOneClick(new SeTaskAdapter.OnOneClick()
        {
            @Override
            public void oneClick(int position)
            {
                // The clicked plan goes to CarryTaskActivity as a JSON string under "plan", and
                // 340 is the request code.
                String plan = new Gson().toJson(datalist.get(position));
                Intent intent = new Intent();
                intent.setClass(mContext, CarryTaskActivity.class);
                intent.putExtra("plan", plan);
                Task4Fragment.this.startActivityForResult(intent, 340);
            }
        });
    }

    private void httpTask()
    {
        HttpParams httpParams = new HttpParams();
        // An empty uid is sent when no user id has been stored.
        String     uid        = SharedPreferencesHelper.getString(MeConstant.UID, "");
        httpParams.put("uid", uid, new boolean[0]);
        OkGo.<String>post("https://vs.example/api/guard/allCheck?")
            .tag(this)
            .params(httpParams)
            .execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response<String> response)
                {
                    String answer = response.body();
                    Logger.e(answer);
                    // The body is parsed twice: first as BaseBean just to read code and msg, then,
                    // only when code is "200", as TaskSeBean for the plan data.
                    BaseBean baseBean = new Gson().fromJson(answer, BaseBean.class);
                    String   code     = baseBean.getCode();
                    String   msg      = baseBean.getMsg();
                    if ("200".equals(code))
                    {
                        TaskSeBean taskSeBean = new Gson().fromJson(answer, TaskSeBean.class);
                        List<TaskSeBean.DataBean> data = taskSeBean.getData();
                        if (data != null && data.size() > 0)
                        {
                            // Each data group carries its own plans list, and they are flattened
                            // in order; for example, two groups with 3 and 2 plans give 5 rows.
                            for (TaskSeBean.DataBean dataBean : data)
                            {
                                List<TaskSeBean.DataBean.PlansBean> plans = dataBean.getPlans();
                                datalist.addAll(plans);
                            }
                            // The empty-state text also shows when groups exist but all their
                            // plans lists are empty.
                            if (datalist.size() > 0)
                            {
                                nodataTv.setVisibility(View.GONE);
                            }
                            else
                            {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            nodataTv.setVisibility(View.VISIBLE);
                        }

                        seTaskAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        MyUtil.mytoast(mContext, msg);
                    }
                }

                @Override
                public void onError(Response<String> response)
                {
                    super.onError(response);
                    Throwable exception = response.getException();
                    // Shows the exception message when one exists, otherwise the raw response
                    // body.
                    MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Fires the refresh listener, which reloads the list, whenever the returned activity sets
        // result code 340.
        if (resultCode == 340)
        {
            taskSrl.autoRefresh();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancels in-flight requests tagged with this fragment before unbind nulls the views their
        // callback writes to.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
