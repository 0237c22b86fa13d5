/*
 * Holds a password-change form with fields for a phone number, a verification code and a new
 * password. getYZM validates the number and posts it with a type to the send-code endpoint.
 * httpChangPWD posts the phone, code and new password read from the fields and shows the server
 * message when the reply code is not "200". Both requests show the exception message or the raw
 * body on a network error. The back image closes the screen.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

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
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.apd_newphone_et)
    EditText apdNewphoneEt;
    @BindView(R.id.apd_yzm_et)
    EditText apdYzmEt;
    @BindView(R.id.apd_yzm_tv)
    TextView apdYzmTv;
    @BindView(R.id.apd_newpwd_et)
    EditText apdNewpwdEt;
    @BindView(R.id.apd_sure_btn)
    Button apdSureBtn;

    /**
     * The activity itself, used as the context for toasts and the status bar helpers.
     */
    private ChangePwdActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_changepwd);
        ButterKnife.bind(this);
        mContext = this;
        // Runs after ButterKnife.bind because initNormal reads titleLlt.
        initNormal();

    }

    @Override
    public void initNormal() {

        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // Pads the title bar top by the status bar height so the title sits below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.apd_yzm_tv, R.id.apd_sure_btn})
    public void onViewClicked(View view) {

        // Dispatches on the clicked view's id; only the back image has an action, which closes the
        // screen.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.apd_yzm_tv:
                break;
            case R.id.apd_sure_btn:
                break;
        }
    }

    private void getYZM(int type) {
        // An empty or badly formatted number stops here with a toast and sends no request.
        if (TextUtils.isEmpty(apdNewphoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(apdNewphoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("phone", apdNewphoneEt.getText().toString().trim());
        // Here the type goes to the server as a request parameter alongside the phone.
        params.put("type", type);
        OkGo.<String>post("https://api.example/api/login/sendCode?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // A successful reply is only logged.
                Logger.e(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message if there is one, otherwise the raw response body.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    private void httpChangPWD(String phone) {
        HttpParams params = new HttpParams();
        // All three values come from the fields at call time and are trimmed. The phone argument
        // is not read.
        params.put("phone", apdNewphoneEt.getText().toString().trim());
        params.put("code", apdYzmEt.getText().toString().trim());
        params.put("password", apdNewpwdEt.getText().toString().trim());

        OkGo.<String>post("https://api.example/api/users/updateImage?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                // Only a reply code other than "200" gives feedback, shown as the server's msg; a
                // "200" reply stays silent.
                if (!"200".equals(code)) {
                    MyUtil.mytoast(mContext,msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }
}
