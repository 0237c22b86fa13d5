/*
 * Shows the bound card's holder name, account and bank, taken from the serialized
 * BankBean.DataBean extra, and offers a button to change the card. The change button opens
 * AttachBankActivity in type 1 with the same card data. When that screen returns result 33, this
 * one returns 24 to its own caller and closes. onStart and onStop pair httpIn and httpOut around
 * STATIC_ID.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.bean.BankBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/**
 * 银行卡信息
 *
 */
public class BankCardActivity extends BaseActivity {

    private BankCardActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.wb_usernamw_tv)
    TextView wbUsernamwTv;
    @BindView(R.id.wb_account_tv)
    TextView wbAccountTv;
    @BindView(R.id.wb_bankname_tv)
    TextView wbBanknameTv;
    @BindView(R.id.wb_changebank_btn)
    Button wbChangebankBtn;

    private BankBean.DataBean bankMes;
    /**
     * Key passed to httpIn on start. On stop, the OnePieceCache piece stored under it is passed to
     * httpOut.
     */
    private int STATIC_ID = 72;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_bankcard);
        ButterKnife.bind(this);
        mContext = this;
        // Only the bound title layout is needed here, so initNormal can run before the card fields
        // are filled.
        initNormal();

        bankMes = (BankBean.DataBean)getIntent().getSerializableExtra("bankMes");
        // Without the extra, the three text views keep whatever text the layout gives them.
        if (bankMes != null) {
            wbUsernamwTv.setText(bankMes.getName());
            wbAccountTv.setText(bankMes.getAccount());
            wbBanknameTv.setText(bankMes.getBank());
        }
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.wb_changebank_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.wb_changebank_btn:
                //绑定银行修改
                Bundle bundle = new Bundle();
                // If the extra was absent, bankMes is null here, and AttachBankActivity then opens
                // with empty fields.
                bundle.putSerializable("bankMes", bankMes);
                bundle.putInt("type", 1);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(mContext, AttachBankActivity.class);
                // Request code 33 is not checked when the result comes back; only the result code
                // is.
                startActivityForResult(intent, 33);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is what AttachBankActivity sets after a successful change. Passing on 24, the same
        // code a new bind returns, lets this screen's caller refresh and drop this now outdated
        // view.
        if (resultCode == 33) {
            setResult(24);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
