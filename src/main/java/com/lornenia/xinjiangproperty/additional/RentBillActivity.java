/*
 * Shows the rent-bill screen: a vertical list driven by RentBillAdapter, a back button that
 * finishes the activity, and a right-hand title button that is also routed to onViewClicked.
 * onCreate binds the views before initRecycle, because the list setup needs mRvList.
 */
package com.lornenia.xinjiangproperty.additional;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.RentBillAdapter;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/***
 * 租房账单
 */
public class RentBillActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_right)
    TextView mTitleRight;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private RentBillAdapter mAdapter;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this,getWindow(),true,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_bill);
        ButterKnife.bind(this);
        initRecycle();
    }

    /**
     * Clicks on both back_iv and title_right arrive here and are told apart by view id. back_iv
     * closes the screen.
     */
    @OnClick({R.id.back_iv, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_right:
                break;
            default:
        }
    }

    private void initRecycle() {
        // The adapter receives only this context. The pay listener attached below receives a row
        // position through onPayResult.
        mAdapter = new RentBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnPayClickListener(new RentBillAdapter.OnPayClickListener() {
            @Override
            public void onPayResult(int position) {

            }
        });
    }
}
