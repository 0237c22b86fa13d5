/*
 * Lists a shop's goods categories in a pull-to-refresh list and lets the user add, edit or delete
 * them, or pick one when the screen is opened with the extra where set to 1. onCreate reads where,
 * builds the list state and adapter, then fetches categories with httpCateManage, which appends to
 * datalist. Every later reload goes through the refresh listener, which clears datalist first; a
 * delete and a result code 20 from EditCateActivity both start it via autoRefresh. Add and edit
 * open EditCateActivity with request code 20, and a pick returns name and cateId with result code
 * 21. onStart and onStop report STATIC_ID through httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lornenia.xinjiangproperty.business.adapter.CateEditAdapter;
import com.lornenia.xinjiangproperty.business.bean.SCateBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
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

public class ManageCateActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.gms_add_iv)
    ImageView gmsAddIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.gms_rv)
    RecyclerView gmsRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.gms_srl)
    SmartRefreshLayout gmsSrl;
    private ManageCateActivity mContext;
    /**
     * Backing list handed to cateEditAdapter; each change to it is followed by
     * notifyDataSetChanged so the RecyclerView matches it.
     */
    private ArrayList<SCateBean.DataBean> datalist;
    private CateEditAdapter cateEditAdapter;
    /**
     * Mode from the launching intent: 1 enables returning a chosen category, and any other value,
     * including the default 0, makes the third click do nothing.
     */
    private int where;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_managecate);
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        where = intent.getIntExtra("where", 0);
        // initNormal must run before initRV because it creates datalist, which the adapter
        // receives.
        initNormal();
        initRV();
        httpCateManage();
        // Sets a default result of 583 that stays in effect unless a pick later replaces it with
        // 21.
        setResult(583);
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        gmsSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Clearing before refetching matters because httpCateManage appends;
                        // without it each refresh would list every category twice.
                        datalist.clear();
                        cateEditAdapter.notifyDataSetChanged();
                        httpCateManage();
                        // The header closes after a fixed 1500 ms delay, whether or not the
                        // request has finished by then.
                        refreshLayout.finishRefresh(1500);
                    }
                }).setEnableLoadMore(false);
    }

    private void initRV() {
        cateEditAdapter = new CateEditAdapter(mContext, datalist);
        gmsRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        gmsRv.addItemDecoration(decoration);
        gmsRv.setAdapter(cateEditAdapter);

        cateEditAdapter.setOnOneClick(new CateEditAdapter.OnOneClick() {
            @Override
            public void oneClick(int postion) {
                // The position indexes datalist directly, so it relies on the adapter showing that
                // list in the same order.
                SCateBean.DataBean dataBean = datalist.get(postion);


                Intent intent = new Intent();
                // Type 1 marks an edit, versus type 0 for add, and carries the category's current
                // name and id plus those of its admincate.
                intent.putExtra("type", 1);
                intent.putExtra("oldName", dataBean.getName());
                intent.putExtra("oldId", dataBean.getId());
                intent.putExtra("oneName", dataBean.getAdmincate().getName());
                intent.putExtra("oneId", dataBean.getAdmincate().getId());
                intent.setClass(mContext, EditCateActivity.class);
                startActivityForResult(intent, 20);
            }
        });

        cateEditAdapter.setOnTwoClick(new CateEditAdapter.OnTwoClick() {
            @Override
            public void twoClick(int postion) {
                // Deletion proceeds only when MyUtil.isFastClick returns true.
                if (!MyUtil.isFastClick()) return;
                SCateBean.DataBean dataBean = datalist.get(postion);
                int id = dataBean.getId();
                deleteCate(id);
            }
        });

        cateEditAdapter.setOnThreeClick(new CateEditAdapter.OnThreeClick() {
            @Override
            public void threeClcik(int postion) {
                // Picking works only when where is 1; it hands back name and cateId with result 21
                // and closes, so the caller receives the chosen category.
                if (where == 1) {
                    SCateBean.DataBean dataBean = datalist.get(postion);
                    String name = dataBean.getName();
                    int id = dataBean.getId();
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("cateId", id);
                    setResult(21, intent);
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.gms_add_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.gms_add_iv:
                Intent intent = new Intent();
                // Type 0 opens EditCateActivity for a new category; its answer is handled in
                // onActivityResult.
                intent.putExtra("type", 0);
                intent.setClass(mContext, EditCateActivity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }


    private void httpCateManage() {
        HttpParams params = new HttpParams();
        String sid = SharedPreferencesHelper.getString(MeConstant.SHOP_ID, "");
        params.put("sid", sid);
        OkGo.<String>post("https://api.example/api/shop/goodscategory?")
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
                            SCateBean cateBean = new Gson().fromJson(body, SCateBean.class);
                            List<SCateBean.DataBean> data = cateBean.getData();
                            // A null or empty data list shows nodataTv; otherwise the categories
                            // are appended and the placeholder is hidden.
                            if (data != null && data.size() > 0) {
                                datalist.addAll(data);
                                nodataTv.setVisibility(View.GONE);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            // Runs in both branches so the adapter reflects the list even when a
                            // refresh has just emptied it.
                            cateEditAdapter.notifyDataSetChanged();
                        } else {
                            // On a non-200 code the list and the placeholder are left as they
                            // were.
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

    private void deleteCate(int id) {
        HttpParams params = new HttpParams();
        String sid = SharedPreferencesHelper.getString(MeConstant.SHOP_ID, "");
        params.put("sid", sid);
        params.put("id", id);
        OkGo.<String>post("https://api.example/api/shop/delGoodscategory?")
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
                            // A successful delete starts the refresh, whose listener clears the
                            // list and fetches it again, so the deleted row disappears.
                            gmsSrl.autoRefresh();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 20 causes a reload; requestCode is not checked, and any other result
        // leaves the list as it is.
        if (resultCode == 20) {
            gmsSrl.autoRefresh();
        }
    }

    /*
     * 用于页面埋点（监控页面访问数）
     * */
    private int STATIC_ID = 74;

    /**
     * 一进入，开始记录
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from EditCateActivity, so httpIn is called again
        // each time.
        httpIn(STATIC_ID);
    }

    /**
     * 一暂停，停止记录
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Hands httpOut the value OnePieceCache holds for STATIC_ID, pairing with the httpIn call
        // in onStart.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

}
