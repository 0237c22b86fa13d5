/*
 * Screen where the user enters an extra amount and a reason for a repair order and posts them to
 * the server. onCreate reads the order id from the launching intent and prepares the views. The
 * submit button checks that both fields are filled before httpUP sends the order id, the stored
 * user id, the amount and the reason. A reply code of "200" sets result code 291 and closes the
 * screen, so the caller can see that a submission went through. Any other code, or a network
 * error, only shows a toast and leaves the screen open.
 */
package com.lornenia.xinjiangproperty.repair.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class RepairPayActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.other_price_et)
    EditText otherPriceEt;
    @BindView(R.id.other_reason_et)
    EditText otherReasonEt;
    @BindView(R.id.other_btn_tv)
    TextView otherBtnTv;

    /**
     * The activity itself, used as the Context for toasts and status bar helpers and captured by
     * the network callback.
     */
    private RepairPayActivity mContext;

    /**
     * Order id from the "orId" extra; when the extra is absent it stays 0 and is sent as order_id
     * unchanged.
     */
    private int orId;
    /**
     * 页面编码
     */
    private int STATIC_ID = 89;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity3_pay_repair);
        // Binding must follow setContentView so the ids resolve against the inflated layout, and
        // it must precede initNormal, which touches bound views.
        ButterKnife.bind(this);

        mContext = this;

        orId = getIntent().getIntExtra("orId",0);

        initNormal();

    }


    @Override
    public void initNormal() {
        // Restricts the price field to numeric input with a decimal point before
        // EditTextUtils.afterDotTwo adds its own handling on the same field.
        otherPriceEt.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
        EditTextUtils.afterDotTwo(otherPriceEt);

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its content starts below the status bar
        // after setStatusBar has styled it.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.other_btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.other_btn_tv:
                // Price is checked before reason; the first empty field stops with a toast and
                // nothing is sent. Text made only of spaces counts as filled.
                if (TextUtils.isEmpty(otherPriceEt.getText())) {
                    MyUtil.mytoast(mContext, "请填写价格");
                    return;
                }
                if (TextUtils.isEmpty(otherReasonEt.getText())) {
                    MyUtil.mytoast(mContext, "请填写原因");
                    return;
                }

                httpUP();

                break;
            default:
                break;
        }
    }


    /**
     * Sends the field text as typed. The uid falls back to "" when nothing is stored under
     * MeConstant.UID.
     */
    private void httpUP() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orId);
        httpParams.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""));
        httpParams.put("money", otherPriceEt.getText().toString().toString());
        httpParams.put("reason", otherReasonEt.getText().toString().toString());

        OkGo.<String>post("https://api.property-app.example/api/repair/zjfy?")
                .params(httpParams)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);

                        // Success and failure replies are both read as BaseBean, and code is
                        // compared as the string "200", not as a number.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "提交成功");
                            // setResult has to run before finish so the caller receives 291 when
                            // this screen closes.
                            setResult(291);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Prefers the exception message; String.valueOf turns a null message into
                        // the text "null". With no exception, the raw body is shown.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop, so each visible period of the screen gets one call with
        // this page's code.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
