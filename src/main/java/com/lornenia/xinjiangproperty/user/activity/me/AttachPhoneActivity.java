/*
 * Lets the user replace the phone number on their account: it shows the current number passed in
 * by the caller, requests a verification code for a new number, then submits the new number
 * together with that code. Tapping the code view validates the number and posts it to the
 * send-code endpoint; a "200" reply records the number in yzmPhone and starts MyUtil.startTime on
 * the view. The confirm button re-checks the inputs and requires the typed number to equal
 * yzmPhone before changePhone posts the update. A "200" reply returns result 17 with the new
 * number and closes the screen. onStart and onStop pair httpIn and httpOut around the visible
 * lifetime using STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.content.Intent;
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
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class AttachPhoneActivity extends BaseActivity {

    @BindView(R.id.ap_back_iv)
    ImageView apBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ap_oldphone_tv)
    TextView apOldphoneTv;
    @BindView(R.id.ap_newphone_et)
    EditText apNewphoneEt;
    @BindView(R.id.ap_yzm_et)
    EditText apYzmEt;
    @BindView(R.id.ap_yzm_tv)
    TextView apYzmTv;
    @BindView(R.id.ap_sure_btn)
    Button apSureBtn;

    /**
     * The activity itself, used as the context for toasts and the status bar helpers.
     */
    private AttachPhoneActivity mContext;
    /**
     * Given to httpIn in onStart and used in onStop to fetch the OnePieceCache piece handed to
     * httpOut, so both calls work on the same id.
     */
    private int STATIC_ID = 34;
    /**
     * Trimmed number for which the last code request got a "200" reply; null until one does.
     * preClick requires the typed number to match it.
     */
    private String yzmPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_changephone);
        ButterKnife.bind(this);
        mContext = this;

        // The current number arrives under the key "phone" and is only displayed here; it is never
        // sent to the server.
        String phone = getIntent().getStringExtra("phone");
        apOldphoneTv.setText(phone);
        // Runs after ButterKnife.bind because initNormal reads titleLlt.
        initNormal();
    }

    @Override
    public void initNormal() {

        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // Pads the title bar top by the status bar height so the title sits below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.ap_back_iv, R.id.ap_yzm_tv, R.id.ap_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ap_back_iv:
                finish();
                break;
            case R.id.ap_yzm_tv:
                // Continues only when MyUtil.isFastClick() returns true; otherwise the tap is
                // dropped without feedback.
                if (!MyUtil.isFastClick()) {
                    return;
                }
                // Disabled before validation and the request so repeated taps cannot start a
                // second request. Every exit path in getYZM enables it again.
                apYzmTv.setEnabled(false);
                getYZM(3);
                break;
            case R.id.ap_sure_btn:
                preClick();
                break;
        }
    }

    private void getYZM(int type) {
        if (TextUtils.isEmpty(apNewphoneEt.getText())){
            // The caller disabled the view, so each early return must enable it again or it would
            // stay dead.
            apYzmTv.setEnabled(true);
            MyUtil.mytoast(mContext,"请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(apNewphoneEt.getText().toString().trim())){
            apYzmTv.setEnabled(true);
            MyUtil.mytoast(mContext,"请输入正确的手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("phone",apNewphoneEt.getText().toString().trim());

        OkGo.<String>post("https://api.example/api/login/sendCode?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                // The reply is compared as the string "200"; any other code, including a missing
                // one, shows the server's msg.
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                // Enabled on every reply, before MyUtil.startTime takes over the view on success.
                apYzmTv.setEnabled(true);
                if ("200".equals(code)) {
                    MyUtil.startTime(apYzmTv);
                    // Reads the field when the reply arrives, not when the request was sent.
                    yzmPhone = apNewphoneEt.getText().toString().trim();
                } else {
                    MyUtil.mytoast(mContext,msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                apYzmTv.setEnabled(true);
                Throwable exception = response.getException();
                // Shows the exception message if there is one, otherwise the raw response body.
                MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    private void changePhone() {
        HttpParams params = new HttpParams();
        // Account id read from SharedPreferences under MeConstant.UID, with "" when nothing is
        // stored.
        params.put("id",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("code",apYzmEt.getText().toString().trim());
        params.put("phone",apNewphoneEt.getText().toString().trim());

        OkGo.<String>post("https://api.example/api/users/updatePhone?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    // Result code 17 carries the new number under "phone" so the caller can
                    // refresh what it shows.
                    setResult(17, new Intent().putExtra("phone", apNewphoneEt.getText().toString().trim()));
                    MyUtil.mytoast(mContext,"修改成功");
                    finish();
                }else {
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

    /**
     * Checks run in order: throttle, number present, number format, code present, number matches
     * yzmPhone. The first failure shows a toast and stops.
     */
    private void preClick() {
        if (!MyUtil.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(apNewphoneEt.getText())){
            MyUtil.mytoast(mContext,"请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(apNewphoneEt.getText().toString().trim())){
            MyUtil.mytoast(mContext,"请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(apYzmEt.getText())){
            MyUtil.mytoast(mContext,"请输入验证码");
            return;
        }
        // Example: a code is sent for 13800000000 and the field is then changed to 13900000000.
        // yzmPhone still holds the first number, so the request is refused.
        if (yzmPhone == null || !yzmPhone.equals(apNewphoneEt.getText().toString().trim())){
            MyUtil.mytoast(mContext,"手机号码错误");
            return;
        }
        changePhone();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop, so it runs again each time the screen becomes visible.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }


}
