/*
 * Lets a user reset a forgotten password by phone. A tap on the code link checks the phone number
 * and posts it to the sendCode endpoint; a tap on submit checks the phone, the code and a
 * six-character password, then posts all three to the forgetPass endpoint. Both requests use OkGo
 * string callbacks that parse the reply into a BaseBean, treat only the code "200" as success, and
 * otherwise toast the server's message. The view fields are filled by ButterKnife in onCreate, so
 * every handler depends on that binding having run first. onResume and onPause pass the same id to
 * the base class's httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.login;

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
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;

/**
 * @packName com.lornenia.xinjiangproperty.login
 * <p>
 * 找回密码界面
 */
public class FindPwdActivity extends BaseActivity {

    //声明控件
    @BindView(R.id.back_iv)
    ImageView backIv;//返回
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;//titleLayout
    @BindView(R.id.rg_phone_et)
    EditText rgPhoneEt;//手机号
    @BindView(R.id.rg_yzm_et)
    EditText rgYzmEt;//手机验证码
    @BindView(R.id.rg_getyzm_tv)
    TextView rgGetyzmTv;//获取验证码
    @BindView(R.id.rg_pwd_et)
    EditText rgPwdEt;//密码
    @BindView(R.id.rg_regisitandlogin_btn)
    Button rgRegisitandloginBtn;//提交

    /**
     * Set in onCreate before initNormal runs, and used as the context for every toast and
     * status-bar call, including calls made from the network callbacks.
     */
    private FindPwdActivity mContext;//对象本身

    /**
     * Fixed id that onResume passes to httpIn and that onPause uses to look up the OnePieceCache
     * piece for httpOut, so both calls stay keyed to the same value.
     */
    private int STATIC_ID = 35;
    /**
     * 创建本界面，并初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every view id
        // in it and fails on a required view that is missing.
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);

        mContext = this;

        initNormal();
    }

    /**
     * 初始化一些默认属性
     */
    @Override
    public void initNormal() {
        //修改状态栏的位置
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);//顶部留出状态栏高度
    }

    /**
     * 点击事件的监听
     */
    @OnClick({R.id.back_iv, R.id.rg_getyzm_tv, R.id.rg_regisitandlogin_btn})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, and a case is reached only if its id is also
        // listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rg_getyzm_tv:
                if (MyUtil.isFastClick()){//防止用户在获取验证码这里快速点击，导致出现多个短信验证码
                    getYZM();
                }
                break;
            case R.id.rg_regisitandlogin_btn:
                httpPreRegister();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getYZM() {
        // TextUtils.isEmpty checks the raw text, so input made only of spaces gets past this check
        // and is judged by isMobileNO after trimming.
        if (TextUtils.isEmpty(rgPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        HttpParams params = new HttpParams();//创建参数对象
        params.put("phone", rgPhoneEt.getText().toString().trim(), new boolean[0]);
        OkGo.<String>post("https://app.example/api/login/sendCode?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String status = baseBean.getCode();
                String msg = baseBean.getMsg();
                // The code link is enabled again whatever status comes back, and the countdown
                // from MyUtil.startTime starts only on "200".
                rgGetyzmTv.setEnabled(true);
                if ("200".equals(status)) {
                    MyUtil.startTime(rgGetyzmTv);
                } else {
                    MyUtil.mytoast(mContext, msg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                rgGetyzmTv.setEnabled(true);
                Throwable exception = response.getException();
                // Shows the exception message when there is an exception, and String.valueOf turns
                // a null message into the text "null"; with no exception it shows the raw response
                // body.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    /**
     * 提交前的判断是否为空等逻辑处理
     */
    private void httpPreRegister() {
        if (TextUtils.isEmpty(rgPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(rgYzmEt.getText())) {
            MyUtil.mytoast(mContext, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(rgPwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        }
        // Length is counted after trimming, so "12345 " counts as 5 and is rejected, while "
        // 123456 " counts as 6 and passes; httpRegister sends the same trimmed value.
        if (rgPwdEt.getText().toString().trim().length() != 6) {
            MyUtil.mytoast(mContext, "请输入6位密码");
            return;
        }

        //重置密码
        httpRegister();

    }

    /**
     * 重置密码
     */
    private void httpRegister() {
        // Called only from httpPreRegister, so the three fields are already non-empty and the
        // password is six characters long after trimming.
        HttpParams params = new HttpParams();//创建参数对象
        params.put("phone", rgPhoneEt.getText().toString().trim(), new boolean[0]);
        params.put("code", rgYzmEt.getText().toString().trim(), new boolean[0]);
        params.put("password", rgPwdEt.getText().toString().trim(), new boolean[0]);
        OkGo.<String>post("https://app.example/api/login/forgetPass?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String status = baseBean.getCode();
                String msg = baseBean.getMsg();
                // Only "200" closes the screen; any other code leaves the form filled in so the
                // user can correct it and submit again.
                if ("200".equals(status)) {
                    MyUtil.mytoast(mContext, "修改成功");
                    finish();
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Picks the message the same way as the error handler for the code request, and
                // the form stays open.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with httpOut in onPause; both are keyed by STATIC_ID.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fetches the piece cached under STATIC_ID and hands it to the base class.
        httpOut( OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
