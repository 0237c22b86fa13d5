/*
 * Screen that lets a shop request a withdrawal of an amount typed into one field. The confirm
 * button, with a non-empty amount, opens a confirmation dialog. Accepting the dialog posts the
 * stored shop id and the amount to the server. A reply code of "200" shows a toast, sets result 36
 * and closes the screen. Any other code shows the server's message. onResume and onPause call the
 * base class's httpIn and httpOut with the same STATIC_ID, so each visible period is bracketed by
 * one call of each.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.wbc_bankname_et)
    EditText wbcBanknameEt;
    @BindView(R.id.wbc_sure_btn)
    Button wbcSureBtn;
    /**
     * The same object as this, assigned in onCreate. It is used as the Context for the dialog and
     * toasts, including those shown from callbacks.
     */
    private WithdrawActivity mContext;
    /**
     * The key passed to httpIn on resume and used to fetch the piece from OnePieceCache on pause.
     */
    private int STATIC_ID = 67;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_withdrawbank);
        // Must come after setContentView, because binding searches the decor view. It must also
        // come before initNormal, which uses titleLlt and wbcBanknameEt.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title bar's content down by the status bar height.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        // Number class with the decimal flag gives a keypad for digits and a point, with no minus
        // sign because the signed flag is not set.
        wbcBanknameEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // EditTextUtils.afterDotTwo applies its own input handling to the amount field.
        EditTextUtils.afterDotTwo(wbcBanknameEt);
    }

    @OnClick({R.id.back_iv, R.id.wbc_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.wbc_sure_btn:
                // An empty amount returns without showing a dialog or any message.
                if (TextUtils.isEmpty(wbcBanknameEt.getText())) {
                    return;
                }
                // The message includes the raw field text, so typing 12.5 shows that exact string
                // in the dialog.
                new AlertDialog.Builder(mContext)
                        .setMessage("确认提现" +
                                wbcBanknameEt.getText().toString()
                                + "元到银行卡")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request reads the field again at this point, so the amount
                                // sent is whatever the field holds when confirm is tapped.
                                httpWithdraw();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Cancel does nothing more; AlertDialog closes itself on a button
                            // press.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    private void httpWithdraw() {
        HttpParams params = new HttpParams();
        // Uses an empty string for sid when no shop id has been stored.
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        // The amount goes to the server as the unparsed text from the field.
        params.put("money", wbcBanknameEt.getText().toString());
        OkGo.<String>post("https://vs.shop-service.example/api/shop/checkoutReport?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        Gson gson = new Gson();
                        BaseBean bean = gson.fromJson(s, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        // The code is compared as text, so only the exact string "200" counts as
                        // success.
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "申请成功");
                            // The activity that started this one receives 36 as the result code
                            // before this screen finishes.
                            setResult(36);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Prefers the exception's message. String.valueOf turns a null message
                        // into the text "null". With no exception, the raw body is shown.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The piece is fetched from the cache under the same id that onResume passed to httpIn.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
