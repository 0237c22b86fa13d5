/*
 * Loads the stored user's records from get_trans into a list. onCreate binds the views, attaches a
 * ContractRecordsAdapter to the list and then calls getTransList, which posts the stored user id
 * and fills the adapter from the response. The back arrow is the only interaction and closes the
 * screen.
 */
package com.lornenia.xinjiangproperty.additional;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.ContractRecordsAdapter;
import com.lornenia.xinjiangproperty.additional.bean.TransListBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

//合同记录
public class ContractRecordsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_llt)
    LinearLayout mTitleLlt;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private ContractRecordsAdapter mAdapter;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_records);
        ButterKnife.bind(this);
        initRecycle();
        getTransList();
    }

    /**
     * Bound without a View parameter, so the binding class calls this no-argument form.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Must run before getTransList so the adapter exists when the asynchronous response arrives.
     */
    private void initRecycle() {
        mAdapter = new ContractRecordsAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Posts users_id read from shared preferences, falling back to "0" when none is saved, unlike
     * the empty default in BillDetailActivity.
     */
    private void getTransList() {
        LogPlus.e("users_id == "+ SharedPreferencesHelper.getString(MeConstant.UID, "0"));

        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, "0"));
        OkGo.<String>post("https://property.example/api/Lock/get_trans")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogPlus.i(result);
                        // The body is parsed whole into TransListBean. A code of 1 replaces the
                        // adapter's data with bean.data; any other code shows the server's msg as
                        // a toast, leaving the list empty on first load.
                        TransListBean bean;
                        try {
                            bean = new Gson().fromJson(result, TransListBean.class);
                        } catch (JsonSyntaxException e) {
                            bean = null;
                        }
                        if (bean == null) {
                            return;
                        }
                        int code = bean.code;
                        String msg = bean.msg;

                        if (1 == code) {
                            mAdapter.setDatalist(bean.data);
                        } else {
                            MyUtil.mytoast(ContractRecordsActivity.this, msg);
                        }
                    }
                });
    }
}
