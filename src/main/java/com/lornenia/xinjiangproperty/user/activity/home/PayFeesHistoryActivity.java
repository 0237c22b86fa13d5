/*
 * Shows past payments for one kind of bill, picked by the "pageType" intent extra. onCreate sets
 * up one of two lists, chosen by pageType. "property" uses PayHisAdapter over mDatalist, and the
 * three utility types use PayHis2Adapter over datalist. It then posts one request and appends the
 * returned records to that list. A reply with no records shows nodata_tv, and a code other than
 * "200" toasts the server's msg. STATIC_ID is chosen by pageType in onCreate; onStart passes it to
 * httpIn, and onStop reads the cached piece for it and hands that to httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.PayHis2Adapter;
import com.lornenia.xinjiangproperty.user.adapter.PayHisAdapter;
import com.lornenia.xinjiangproperty.user.bean.PropertyPayListBean;
import com.lornenia.xinjiangproperty.user.bean.WaterhisBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 缴费记录
 */
public class PayFeesHistoryActivity extends BaseActivity {

    private PayFeesHistoryActivity mContext;
    /**
     * Comes from the "houseId" extra; getStringExtra gives null when the extra is missing,
     * replacing this empty default.
     */
    private String gethouseId=""; //房屋ID
    private String pageType=""; //跳转来源
    private String houseArea=""; //房屋面积
    /**
     * Starts at 16 and is reset in onCreate, to 56 for Water and 53 for Electricity. RanQiPay and
     * unknown types keep 16.
     */
    private int STATIC_ID = 16;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.txtHome)
    TextView txtHome;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    /**
     * Records for the property list; the callback appends to it and then notifies payHisAdapter.
     */
    private ArrayList<PropertyPayListBean.DataBean> mDatalist;
    /**
     * Records for the water, electricity and RanQiPay list, filled the same way through
     * payHis2Adapter.
     */
    private ArrayList<WaterhisBean.DataBean> datalist;
    private PayHisAdapter payHisAdapter;
    private PayHis2Adapter payHis2Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_normal);
        ButterKnife.bind(this);
        mContext=this;
        gethouseId = getIntent().getStringExtra("houseId");
        pageType = getIntent().getStringExtra("pageType");
        // Must come before initRV or initRV2, because it creates the two lists handed to the
        // adapters; otherwise they would get null.
        initNormal();
        // The constant is written first, so a null pageType gives false instead of a
        // NullPointerException. For an unrecognised pageType no adapter is set and no request is
        // sent.
        if ("property".equals(pageType)) { //物业缴费
            initRV();
            httpStarList();
            STATIC_ID=16;
        } else if ("Water".equals(pageType)) { //水费
            initRV2();
            // The int is the type the server filters by. Water sends 2, Electricity sends 1 and
            // RanQiPay sends 3.
            httpWaterList(2);
            STATIC_ID=56;
        }else if ("Electricity".equals(pageType)) { //电费
            initRV2();
            httpWaterList(1);
            STATIC_ID=53;
        }else if ("RanQiPay".equals(pageType)) {
            initRV2();
            httpWaterList(3);
        }
    }

    @Override
    public void initNormal() {
        mDatalist = new ArrayList<>();
        datalist = new ArrayList<>();
        titleTv.setText("缴费记录");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_tv:
                break;
        }
    }

    private void  initRV(){
        payHisAdapter = new PayHisAdapter(mContext,mDatalist);
        normalRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        // Each call adds another divider, which is fine here because onCreate calls at most one of
        // the setup methods, once.
        normalRv.addItemDecoration(dividerItemDecoration);
        normalRv.setAdapter(payHisAdapter);
    }

    private void initRV2() {
        payHis2Adapter = new PayHis2Adapter(mContext,datalist);
        normalRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        normalRv.addItemDecoration(dividerItemDecoration);
        normalRv.setAdapter(payHis2Adapter);
    }


    private void httpStarList() {
        String api = "";
        if ("property".equals(pageType)) { //物业缴费
            // Only set for "property", which is the sole branch that calls this method, so the URL
            // is never empty in practice.
            api = "https://service.example/api/house/payList";
        }
        HttpParams params = new HttpParams();
        params.put("hid",gethouseId);
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""));
        OkGo.<String>post(api).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Logger.e(result);
                JSONObject jsonObject = JSON.parseObject(result);
                // fastjson's getString turns a numeric code into text, so both 200 and "200" match
                // the check below.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("200".equals(code)) {
                    PropertyPayListBean propertyPayListBean = new Gson().fromJson(result, PropertyPayListBean.class);
                    List<PropertyPayListBean.DataBean> data = propertyPayListBean.getData();
                    // New records are appended, not swapped in. A null or empty data list leaves
                    // the list untouched and shows the no-data text.
                    if (data!=null&&data.size()>0){
                        mDatalist.addAll(data);
                        payHisAdapter.notifyDataSetChanged();
                    }else { nodataTv.setVisibility(View.VISIBLE); }
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }
        });
    }


    /**
     * type picks the bill kind: 1, 2 or 3, as chosen in onCreate.
     */
    private void httpWaterList(int type) {
        HttpParams params = new HttpParams();
        params.put("type",type);
        // The user id comes from shared preferences and is an empty string when none is stored.
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID,""));
        OkGo.<String>post("https://service.example/api/users/sdrecord?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Logger.e(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("200".equals(code)) {
                    WaterhisBean waterhisBean = new Gson().fromJson(result, WaterhisBean.class);
                    List<WaterhisBean.DataBean> data = waterhisBean.getData();
                    // Same rule as the property list: records are appended and notified, and an
                    // empty reply reveals nodataTv.
                    if (data != null && data.size() > 0) {
                        datalist.addAll(data);
                        payHis2Adapter.notifyDataSetChanged();
                    }else { nodataTv.setVisibility(View.VISIBLE); }
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // onCreate has already run, so STATIC_ID reflects pageType here, for example 56 for Water.
        super.onStart();
        //用户进入时间
        this.httpIn(STATIC_ID);//缴费记录
    }

    @Override
    protected void onStop() {
        super.onStop();
        //用户退出时间
        String second = OnePieceCache.getInstance().getPiece(STATIC_ID);
        this.httpOut(second);

    }

}
