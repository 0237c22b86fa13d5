/*
 * Lets a shop view and change one fee value. onCreate binds views, adapts the title row to the
 * status bar, limits the field to decimal numbers, then loads the current fee with httpGetFee.
 * Saving posts the entered value with httpSetFee and closes the screen when the server answers
 * with code 200. Both requests send the shop id stored under MeConstant.SHOP_ID (empty string if
 * absent), parse the body as BaseBean to read code and message, and show a toast on any other code
 * or on a network error.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lornenia.xinjiangproperty.business.bean.FeeBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class FrightActivity extends BaseActivity {

    @BindView(R.id.nn_back_iv)
    ImageView nnBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.nn_content_et)
    EditText nnContentEt;
    @BindView(R.id.nn_save_btn)
    Button nnSaveBtn;
    /**
     * Holds this activity for use as the Context inside the request callbacks.
     */
    private FrightActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_me_frieght);

        // Binding must come before initNormal, which pads titleLlt and configures nnContentEt.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();

        httpGetFee();

    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // Pads the title row by the status bar height so its content starts below the status bar
        // area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        // The combined flags give a numeric keyboard that also accepts a decimal point, so a value
        // such as 12.5 can be typed.
        nnContentEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(nnContentEt);

    }


    @OnClick({R.id.nn_back_iv, R.id.nn_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nn_back_iv:
                finish();
                break;
            case R.id.nn_save_btn:
                // An empty field makes no request, and the screen stays open.
                if (TextUtils.isEmpty(nnContentEt.getText())) return;
                httpSetFee();
                break;
        }
    }

    //获取运费
    private void httpGetFee() {
        HttpParams params = new HttpParams();
        String sid = SharedPreferencesHelper.getString(MeConstant.SHOP_ID, "");
        params.put("sid", sid);

        OkGo.<String>post("https://api.example/api/shop/getFee?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        // The body is parsed twice: first as BaseBean to check the code, then,
                        // only when it is "200", as FeeBean to reach data.fee.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            FeeBean feeBean = new Gson().fromJson(body, FeeBean.class);
                            String fee = feeBean.getData().getFee();
                            // The loaded fee replaces the field's text; a non-200 code leaves the
                            // field unchanged.
                            nnContentEt.setText(fee);
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one, otherwise the raw
                        // response body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    //设置运费
    private void httpSetFee() {
        HttpParams params = new HttpParams();
        String sid = SharedPreferencesHelper.getString(MeConstant.SHOP_ID, "");
        params.put("sid", sid);
        // The value is trimmed before sending, so "8.00 " goes out as "8.00".
        String fee = nnContentEt.getText().toString().trim();
        params.put("fee", fee);

        OkGo.<String>post("https://api.example/api/shop/setFee?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "设置成功");
                            // Closing only on success keeps the user on this screen to retry after
                            // a failed save.
                            finish();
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
                });
    }

}
