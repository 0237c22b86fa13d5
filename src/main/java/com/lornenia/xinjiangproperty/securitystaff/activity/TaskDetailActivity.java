/*
 * Lists the entries of one record id on one date, both received from PlanHisActivity as the "mpid"
 * and "date" extras, and loads them page by page. onCreate reads the extras, sets up the refresh
 * layout and the list, then requests page 1. Every successful response appends its rows to
 * datalist, which InspectionAdapter displays, and stores the next page for load-more. Pulling down
 * clears the list and reloads from page 1. onStart and onStop report entry to and exit from this
 * screen under STATIC_ID.
 */
package com.lornenia.xinjiangproperty.securitystaff.activity;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.securitystaff.adpter.InspectionAdapter;
import com.lornenia.xinjiangproperty.securitystaff.bean.InspectBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseActivity {


    private TaskDetailActivity mContext;
    @BindView(R.id.back_iv)
    ImageView                      backIv;
    @BindView(R.id.task_rv)
    RecyclerView                   taskRv;
    @BindView(R.id.title_llt)
    LinearLayout                   titleLlt;
    @BindView(R.id.nodata_tv)
    TextView                       nodataTv;
    @BindView(R.id.sdd_srl)
    SmartRefreshLayout             sddSrl;
    private   InspectionAdapter    inspectionAdapter;

    private   ArrayList<InspectBean.DataBeanX.DataBean> datalist;

    /**
     * Next page for load-more, set to the server's current_page plus one after each successful
     * response.
     */
    private   int                          pageInt = 1;
    /**
     * Sent as the id parameter; 0 if the extra was absent.
     */
    private int mpid;
    /**
     * Sent as the date parameter; null if the extra was absent.
     */
    private String date;
    /**
     * Pairs httpIn on start with getPiece on stop for this screen; it differs from the key
     * PlanHisActivity uses.
     */
    private int STATIC_ID=98;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4_detail_task);
        ButterKnife.bind(this);
        mContext = this;
        // Both extras are read before the first request, which sends them.
        mpid = getIntent().getIntExtra("mpid",0);
        date = getIntent().getStringExtra("date");

        // initNormal needs the bound titleLlt and sddSrl and also mContext, so it must follow bind
        // and the mContext assignment.
        initNormal();
        initRV();
        httpDetail(1);

    }

    @Override
    public void initNormal() {
        //添加数据集合
        datalist = new ArrayList<>();
        //设置状态栏
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        //获取状态栏高度填充
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        sddSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                       // Clearing first makes the rows disappear at once; the refresh animation
                       // then ends after a fixed delay, whenever the response arrives.
                       datalist.clear();
                        inspectionAdapter.notifyDataSetChanged();
                        httpDetail(1);
                        //延迟1.5秒结束刷新
                        refreshLayout.finishRefresh(1500);
                    }

                })
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Requests the page recorded by the last successful response; for example,
                        // page 2 after a reply with current_page 1.
                        httpDetail(pageInt);
                        //延迟1.5秒结束加载更多
                       refreshLayout.finishLoadMore(1500);
                    }
                });

    }

    private void initRV() {
        inspectionAdapter = new InspectionAdapter(mContext, datalist);//根据列表列出数据----的适配

        taskRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        taskRv.setAdapter(inspectionAdapter);





        inspectionAdapter.setOnOneClick(new InspectionAdapter.OnOneClick() {
            @Override
            public void oneClick(int pids) {



                Intent intent = new Intent();

            }
        });

    }

    @OnClick({R.id.back_iv, R.id.title_llt})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.back_iv:
                finish();

                break;

            case R.id.title_llt:
                // Title bar clicks reach this case but have no action.
                break;
        }
    }

    /**
     * The parameter hides the field, so the callback updates the field through
     * TaskDetailActivity.this.
     */
    private void httpDetail(int pageInt) {

        HttpParams params = new HttpParams();
        params.put("id", mpid);
        params.put("page", pageInt);
        params.put("date",date);

        OkGo.<String>post("https://vs.property.example/api/guard/detail?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        Gson gson = new Gson();
                        // BaseBean is read only for code and msg; the full InspectBean parse
                        // happens only when code is "200", and otherwise msg is shown as a toast.
                        BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();

                        if ("200".equals(code)) {
                            InspectBean inspectBean = gson.fromJson(result, InspectBean.class);
                            InspectBean.DataBeanX dataBeanX = inspectBean.getData();
                            int total = dataBeanX.getTotal();
                            int current_page = dataBeanX.getCurrent_page();
                            TaskDetailActivity.this.pageInt = current_page+1;
                            List<InspectBean.DataBeanX.DataBean> dataChild = dataBeanX.getData();

                            // When total is 0, the empty-state text is shown and nothing is
                            // appended, so rows from earlier pages stay.
                            if (total > 0) {
                                nodataTv.setVisibility(View.GONE);
                               datalist.addAll(dataChild);

                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            inspectionAdapter.notifyDataSetChanged();

                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Uses the exception's message and falls back to the raw body when there
                        // is no exception.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }

    //第一次或从其他页面切换到此页面时调用
    @Override
    protected void onStart() {
        super.onStart();
        //记录此页面停留开始时间
        httpIn(STATIC_ID);
    }

    //离开此页面切换到其他页面时调用
    @Override
    protected void onStop() {
        super.onStop();
        //得到此页面记录标识
        String piece = OnePieceCache.getInstance().getPiece(STATIC_ID);
        //记录此页面停留结束时间
        httpOut(piece);
    }




}
