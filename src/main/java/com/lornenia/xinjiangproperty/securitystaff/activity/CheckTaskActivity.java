/*
 * Shows a single-choice list fetched from the server and returns the tapped item. The int extra
 * "type" picks both the title and the request. A type of 7 loads top-level categories with GET;
 * any other value loads housing estates with POST. Tapping a row finishes the screen with result
 * code 291, carrying the item's name and id as extras.
 */
package com.lornenia.xinjiangproperty.securitystaff.activity;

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
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.securitystaff.adpter.CheckAdapter;
import com.lornenia.xinjiangproperty.securitystaff.bean.CheckBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表：type 6 选择楼盘（推荐入住），type 7 选择一级分类（商家分类）
 * 选中后返回 291，带 name 和 id
 */
public class CheckTaskActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.check_rv)
    RecyclerView checkRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    private CheckTaskActivity mContext;
    private ArrayList<CheckBean> datalist;
    private CheckAdapter checkAdapter;
    /**
     * 0 when the extra is missing, which takes the estate branch in both initNormal and httpList.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4_check_task);
        ButterKnife.bind(this);
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
        initNormal();
        initRV();
        httpList();
    }

    @Override
    public void initNormal() {
        // The list must exist before initRV hands it to the adapter, so initNormal runs first in
        // onCreate.
        datalist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        if (type == 7) {
            titleTv.setText("选择一级分类");
        } else {
            titleTv.setText("选择楼盘");
        }
    }

    private void initRV() {
        // The adapter shares datalist; httpList appends into it and then calls
        // notifyDataSetChanged.
        checkAdapter = new CheckAdapter(mContext, datalist);
        checkRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        checkRv.addItemDecoration(itemDecoration);
        checkRv.setAdapter(checkAdapter);
        checkAdapter.setOnOneClick(new CheckAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // The position indexes the same list the adapter shows.
                CheckBean checkBean = datalist.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", checkBean.getName());
                intent.putExtra("id", checkBean.getId());
                setResult(291, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void httpList() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    // BaseBean supplies only code and msg here. The data array is read from the
                    // raw JSON with a TypeToken for List<CheckBean>.
                    List<CheckBean> data = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"),
                            new TypeToken<List<CheckBean>>() {
                            }.getType());
                    // A null or empty array shows the no-data text. Items are appended rather than
                    // replaced; httpList runs once, from onCreate.
                    if (data != null && data.size() > 0) {
                        nodataTv.setVisibility(View.GONE);
                        datalist.addAll(data);
                    } else {
                        nodataTv.setVisibility(View.VISIBLE);
                    }
                    checkAdapter.notifyDataSetChanged();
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
        };
        // Both requests share one callback, so both responses must carry code, msg and a data
        // array of id and name objects.
        if (type == 7) {
            //一级分类
            OkGo.<String>get("https://property.example/api/goods/category?").execute(callback);
        } else {
            //楼盘
            OkGo.<String>post("https://property.example/api/house/communitys?").execute(callback);
        }
    }
}
