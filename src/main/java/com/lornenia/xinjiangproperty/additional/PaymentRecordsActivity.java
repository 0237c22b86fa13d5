/*
 * Shows the payment-records screen: a back button that finishes the activity and a vertical list
 * backed by PaymentRecordsAdapter. onCreate binds the views first, because initRecycle uses
 * mRvList, which stays null until ButterKnife.bind has run.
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

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.PaymentRecordsAdapter;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/***
 * 支付记录
 */
public class PaymentRecordsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_llt)
    LinearLayout mTitleLlt;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private PaymentRecordsAdapter mAdapter;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this,getWindow(),true,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_records);
        ButterKnife.bind(this);
        initRecycle();
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void initRecycle() {
        // The adapter receives only this context. No records are passed to it from this class, so
        // whatever the list shows comes from the adapter itself.
        mAdapter = new PaymentRecordsAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }
}
