/*
 * Shows a form of account holder name, card number and bank name, and posts it to the shop card
 * service to bind a new card or, when the launching intent carries type 1, to change the current
 * one. In type 1 the form is prefilled from the serialized BankBean.DataBean extra, and the change
 * endpoint is used instead of the add endpoint. The confirm button runs preClick, which checks the
 * fields in order and only then calls httpAttachbank. A response code of "200" closes the screen
 * with result 33 for a change or 24 for a bind. onStart and onStop pair httpIn and httpOut around
 * the same STATIC_ID.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lornenia.xinjiangproperty.business.bean.BankBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

/**
 * 绑定，更换银行卡
 *
 */
public class AttachBankActivity extends BaseActivity {

    private AttachBankActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.abc_name_et)
    EditText abcNameEt;
    @BindView(R.id.abc_banknum_et)
    EditText abcBanknumEt;
    @BindView(R.id.abc_bankname_et)
    EditText abcBanknameEt;
    @BindView(R.id.abc_sure_btn)
    Button abcSureBtn;

    /**
     * 1 means change an existing card. Any other value means bind a new one, including the default
     * 0 when the extra is absent.
     */
    private int type;
    private BankBean.DataBean bankMes;
    private int bankid;
    /**
     * Key passed to httpIn on start. On stop, the OnePieceCache piece stored under the same key is
     * passed to httpOut.
     */
    private int STATIC_ID = 68;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_attachbank);
        ButterKnife.bind(this);
        mContext = this;

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            //绑定银行修改
            bankMes = (BankBean.DataBean)getIntent().getSerializableExtra("bankMes");
            // If the extra is missing, the fields stay empty and the user fills them in as for a
            // new card, but type is still 1, so the change endpoint is used.
            if (bankMes != null) {
                bankid = bankMes.getId();
                abcNameEt.setText(bankMes.getName());
                abcBanknumEt.setText(bankMes.getAccount());
                abcBanknameEt.setText(bankMes.getBank());
            }
        }

        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.abc_sure_btn, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abc_sure_btn:
                // The checks and the request run only when MyUtil.isFastClick returns true;
                // otherwise the tap does nothing.
                if (MyUtil.isFastClick()) {
                    preClick();
                }
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    /**
     * Stops at the first failing check and toasts its message. The checks run in this order: name
     * present, account present, account accepted by CheckUtil.checkBankCard on the trimmed text,
     * bank name present.
     */
    private void preClick() {
        if (TextUtils.isEmpty(abcNameEt.getText())) {
            MyUtil.mytoast(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(abcBanknumEt.getText())) {
            MyUtil.mytoast(mContext, "请输入银行账户");
            return;
        }
        if (!CheckUtil.checkBankCard(abcBanknumEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的银行账户");
            return;
        }
        if (TextUtils.isEmpty(abcBanknameEt.getText())) {
            MyUtil.mytoast(mContext, "请输入银行名称");
            return;
        }
        httpAttachbank();
    }

    private void httpAttachbank() {
        HttpParams params = new HttpParams();
        // The shop id comes from shared preferences under MeConstant.SHOP_ID, with an empty string
        // when nothing is stored.
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        params.put("name", abcNameEt.getText().toString().trim());
        params.put("card", abcBanknumEt.getText().toString().trim());
        params.put("bank", abcBanknameEt.getText().toString().trim());
        String abcurl = "https://api.example/api/shop/addCard?";
        // Both endpoints receive the same parameters; only the URL depends on type.
        if (type == 1) {
            //修改
            abcurl = "https://api.example/api/shop/changCard?";
        }
        OkGo.<String>post(abcurl)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        Gson gson = new Gson();
                        // The body is parsed as BaseBean, and success depends only on its code
                        // string equalling "200". Any other code toasts the server's msg and
                        // leaves the form open so the user can retry.
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            // The result code tells the caller what happened: 33 after a change,
                            // 24 after a new bind. BankCardActivity watches for 33.
                            if (type == 1) {
                                MyUtil.mytoast(mContext, "修改成功");
                                setResult(33);
                            } else {
                                MyUtil.mytoast(mContext, "绑定成功");
                                setResult(24);
                            }
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one; otherwise it shows the
                        // raw response body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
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
