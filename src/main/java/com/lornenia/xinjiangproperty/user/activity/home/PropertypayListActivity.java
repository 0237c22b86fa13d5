/*
 * Shows the houses of the user whose uid is stored in preferences, for one kind of payment, and
 * opens the matching payment or bill screen when a row is tapped. onCreate reads pageType from the
 * launching intent. initNormal uses it to pick the title and STATIC_ID, and it is also handed to
 * the adapter and on to the next screen. httpGetList posts the uid and appends the returned houses
 * to mDatalist, the list the adapter shows. Returning from CheckPartActivity under request 291
 * clears that list and fetches again. onResume and onPause report STATIC_ID through httpIn and
 * httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.BillDetailActivity;
import com.lornenia.xinjiangproperty.additional.ContractRecordsActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.PropertypaylistAdapter;
import com.lornenia.xinjiangproperty.user.bean.PropertyListBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.BottomHandlerActivity;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.IDialogBottomListener;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

//房间列表
public class PropertypayListActivity extends BaseActivity {

    @BindView(R.id.nn_back_iv)
    ImageView nnBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    private PropertypayListActivity mContext;
    @BindView(R.id.ppe_nomessage_tv)
    TextView ppeNomessageTv;
    @BindView(R.id.ppe_btn_tv)
    TextView ppeBtnTv;
    @BindView(R.id.ppe_rv)
    RecyclerView ppeRv;
    /**
     * Overwritten from the intent extra in onCreate and may become null if the extra is absent;
     * the literal-first equals checks below accept null and simply match nothing.
     */
    private String pageType = "";
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * The adapter reads this exact list, so after initRV it must be changed in place (addAll,
     * clear) and never replaced, or the screen would stop reflecting it.
     */
    private ArrayList<PropertyListBean.DataBean> mDatalist;
    private PropertypaylistAdapter propertypaylistAdapter;
    @BindView(R.id.title_right)
    TextView mTitleRight;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_property_list);
        ButterKnife.bind(this);
        mContext = this;

        // Must be read before initNormal and initRV, since both branch on it.
        pageType = getIntent().getStringExtra("pageType");
        initNormal();
        initRV();
        httpGetList();
    }

    @Override
    public void initNormal() {
        mDatalist = new ArrayList<>();
        llEmpty.setVisibility(View.GONE);
        // Example: pageType "Water" sets the water title and STATIC_ID 54. "RanQiPay", "bill",
        // null or any other value leave STATIC_ID at its initial 14.
        if ("property".equals(pageType)) {
            txtTitle.setText("物业缴费");
            STATIC_ID = 14;
        } else if ("Water".equals(pageType)) {
            txtTitle.setText("缴水费");
            STATIC_ID = 54;
        } else if ("Electricity".equals(pageType)) {
            txtTitle.setText("交电费");
            STATIC_ID = 51;
        } else if ("RanQiPay".equals(pageType)) {
            txtTitle.setText("缴燃气费");
        } else if ("bill".equals(pageType)) {
            txtTitle.setText("租金账单");
            // Only bill pages label the right title view, but its click handler opens the contract
            // list whatever the pageType.
            mTitleRight.setText("合同");
        }

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar down by the status bar height from MyUtil so its content sits below
        // the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void initRV() {
        mDatalist = new ArrayList<>();
        propertypaylistAdapter = new PropertypaylistAdapter(mContext, mDatalist, pageType);
        ppeRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        ppeRv.setAdapter(propertypaylistAdapter);
        propertypaylistAdapter.setOnOneClick(new PropertypaylistAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // Example: for a row with id 12, both branches pass "12" as a string and the
                // community name followed directly by the house name, with no separator.
                if ("bill".equals(pageType)) {
                    startActivity(BillDetailActivity.newIntent(PropertypayListActivity.this, mDatalist.get(position).getId() + "", mDatalist.get(position).getCommunityName() + mDatalist.get(position).getHouseName()));
                } else {
                    Intent intent = new Intent(mContext, PropertyPayActivity.class);
                    intent.putExtra("pageType", pageType);
                    intent.putExtra("houseId", mDatalist.get(position).getId() + "");
                    intent.putExtra("houseName", mDatalist.get(position).getCommunityName() + mDatalist.get(position).getHouseName());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.nn_back_iv, R.id.ppe_btn_tv, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nn_back_iv:
                finish();
                break;
            case R.id.ppe_btn_tv:
                // The third option is an empty string and onThree does nothing.
                BottomHandlerActivity.create(mContext).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
                    @Override
                    public void onOne() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CheckPartActivity.class);
                        // Both options open CheckPartActivity with request code 291 and differ
                        // only in the "where" extra (4 for the first option, 2 for the second);
                        // onActivityResult refreshes the list on that code.
                        intent.putExtra("where", 4);
                        startActivityForResult(intent, 291);
                    }

                    @Override
                    public void onTwo() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CheckPartActivity.class);
                        intent.putExtra("where", 2);
                        startActivityForResult(intent, 291);

                    }

                    @Override
                    public void onThree() {

                    }
                });
                break;
            case R.id.title_right:
                //合同
                startActivity(new Intent(this, ContractRecordsActivity.class));
                break;
        }
    }

    private void httpGetList() {
        HttpParams httpParams = new HttpParams();
        // Sends an empty uid when none is stored, leaving the outcome to the server's reply.
        httpParams.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);
        OkGo.<String>post("https://property-api.example/api/house/getHouse").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                // code is read as a string, so a JSON code of either 200 or "200" passes the check
                // below.
                JSONObject jsonObject = JSON.parseObject(body);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("200".equals(code)) {
                    // The same body is parsed a second time with Gson into typed beans; the
                    // fastjson pass above only reads code and msg.
                    PropertyListBean propertyListBean = new Gson().fromJson(body, PropertyListBean.class);
                    List<PropertyListBean.DataBean> dataBeansList = propertyListBean.getData();
                    if (dataBeansList != null && dataBeansList.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        // Appends rather than replaces, so mDatalist must be cleared before a
                        // refetch to avoid duplicate rows, as onActivityResult does.
                        mDatalist.addAll(dataBeansList);
                        propertypaylistAdapter.notifyDataSetChanged();
                    } else {
                        // A 200 reply with a null or empty data list shows the empty view and
                        // leaves any rows already in the list as they are.
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other code shows the server's msg as a toast and leaves the list
                    // unchanged.
                    MyUtil.mytoast(mContext, msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on any result code, including a cancel, and clears first because httpGetList
        // appends.
        if (requestCode == 291) {
            mDatalist.clear();
            propertypaylistAdapter.notifyDataSetChanged();
            httpGetList();
        }
    }

    /**
     * Starts at 14 and keeps that value when initNormal matches no pageType that sets it; both
     * lifecycle methods below read it after onCreate has run.
     */
    private int STATIC_ID = 14;
    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes httpOut the value OnePieceCache holds for STATIC_ID, pairing with the httpIn call
        // on resume.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
