/*
 * Lists the current user's repair orders, requested with type 4, and opens a detail screen for the
 * tapped order. onCreate builds an empty list, hands that same list object to the adapter, then
 * starts the request. The success callback appends rows to the list and notifies the adapter,
 * which sees them through the shared reference. When the reply has no rows, a no-data label is
 * shown instead. Tapping a row starts RepairOrderDetailActivity for a result with request code
 * 293, passing the order id and status.
 */
package com.lornenia.xinjiangproperty.repair.activity;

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
import com.lornenia.xinjiangproperty.repair.adpter.RepairOrderAdapter;
import com.lornenia.xinjiangproperty.repair.bean.TaskReBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class Task3HisActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    private Task3HisActivity mContext;
    private RepairOrderAdapter repairOrderAdapter;
    /**
     * Shared by reference with repairOrderAdapter, and click positions index into it. Replacing
     * the object instead of mutating it would leave the adapter showing the old list.
     */
    private ArrayList<TaskReBean.DataBean> datalist;

    /**
     * 页面编码
     */
    private int STATIC_ID = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity3_task_his);
        ButterKnife.bind(this);

        mContext = this;

        initNormal();
        // initRV must run after initNormal, because the adapter is built with datalist and it
        // would be null earlier. The request runs last so its callback finds the adapter ready.
        initRV();

        httpMeTask(4);
    }


    @Override
    public void initNormal() {

        datalist = new ArrayList<>();

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.title_llt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_llt:
                break;
            default:
                break;
        }
    }


    private void initRV() {
        repairOrderAdapter = new RepairOrderAdapter(mContext, datalist);
        taskRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        taskRv.setAdapter(repairOrderAdapter);

        // Wires row taps from the adapter back to this activity; position is the row index in
        // datalist.
        repairOrderAdapter.setOnOneClick(new RepairOrderAdapter.OnOneClick() {

            @Override
            public void oneClick(int position) {
                TaskReBean.DataBean dataBean = datalist.get(position);
                String status = dataBean.getStatus();
                Intent intent = new Intent();
                intent.setClass(mContext, RepairOrderDetailActivity.class);
                intent.putExtra("reId", dataBean.getId());
                // The status string travels as the "type" extra next to the order id under "reId".
                intent.putExtra("type", status);
                startActivityForResult(intent, 293);
            }
        });
    }


    /**
     * type is sent as is with the stored uid, which is "" when none is stored. onCreate passes 4.
     */
    private void httpMeTask(int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        httpParams.put("type", type);

        OkGo.<String>post("https://api.property-app.example/api/repair/myRepairOrder?")
                .params(httpParams)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);

                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // Only a "200" reply is parsed a second time as TaskReBean, so a failure
                        // body never has to match the list shape.
                        if ("200".equals(code)) {
                            TaskReBean taskReBean = new Gson().fromJson(body, TaskReBean.class);
                            List<TaskReBean.DataBean> data = taskReBean.getData();

                            if (data != null && data.size() > 0) {

                                nodataTv.setVisibility(View.GONE);

                                // Rows are appended after any already present, not swapped in.
                                datalist.addAll(data);
                            } else {

                                // A null or empty data list shows the no-data label and leaves
                                // existing rows untouched.
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            // Runs for both the filled and the empty result, so the list redraws
                            // either way.
                            repairOrderAdapter.notifyDataSetChanged();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop, using the same page code as the OnePieceCache key.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
