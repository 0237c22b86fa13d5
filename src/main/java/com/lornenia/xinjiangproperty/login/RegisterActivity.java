/*
 * Runs the registration screen: it checks the phone number, requests an SMS verification code,
 * submits the registration, stores the returned user profile in shared preferences, sets a JPush
 * alias and closes with result code 170. Clicks arrive through onViewClicked, which throttles them
 * with MyUtil.isFastClick and then calls getYZM or httpPreRegister, which hands off to
 * httpRegister. Both network calls use OkGo callbacks that parse the body into BaseBean and treat
 * only the string code "200" as success. The code button is disabled before getYZM runs, and each
 * path out of getYZM enables it again.
 */
package com.lornenia.xinjiangproperty.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.login.bean.RegisterBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.rg_phone_et)
    EditText rgPhoneEt;
    @BindView(R.id.rg_yzm_et)
    EditText rgYzmEt;
    @BindView(R.id.rg_getyzm_tv)
    TextView rgGetyzmTv;
    @BindView(R.id.rg_pwd_et)
    EditText rgPwdEt;
    @BindView(R.id.rg_regisitandlogin_btn)
    Button rgRegisitandloginBtn;
    @BindView(R.id.rg_xieyi_tv)
    TextView rgXieyiTv;
    @BindView(R.id.rg_yinsi_tv)
    TextView rgYinSiTv;
    //是否阅读并同意《用户协议与隐私协议》
    @BindView(R.id.chkAgree)
    CheckBox chkAgree;
    /**
     * Holds this activity and serves as the Context for toasts, intents and the MyUtil helpers.
     */
    private RegisterActivity mContext;
    private int type;
    private String partName;
    /**
     * Set by onActivityResult when a result with code 275 arrives; otherwise it keeps its default
     * of 0.
     */
    private int partId=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // Top padding equals the status bar height, so the title row sits below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        // A single TextChange instance is shared by the phone, code and password fields.
        TextChange textChange = new TextChange();
        rgPhoneEt.addTextChangedListener(textChange);
        rgYzmEt.addTextChangedListener(textChange);
        rgPwdEt.addTextChangedListener(textChange);
    }
    private void getYZM(){
        // The caller has already disabled rgGetyzmTv, so each early return enables it again to let
        // the user retry.
        if (TextUtils.isEmpty(rgPhoneEt.getText())) {
            rgGetyzmTv.setEnabled(true);
            MyUtil.mytoast(mContext,"请输入手机号");
            return;
        }
        // Validation uses the trimmed text, and the trimmed number is also what the request sends.
        if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
            rgGetyzmTv.setEnabled(true);
            MyUtil.mytoast(mContext,"请输入正确的手机号");
            return;
        }
        HttpParams httpParams=new HttpParams();
        httpParams.put("phone",rgPhoneEt.getText().toString().trim());
        OkGo.<String>post("https://api.property.example/api/login/sendCode?")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        Logger.e(json);
                        // Only code and msg are read from the reply, and code is compared as a
                        // string.
                        BaseBean bean=new Gson().fromJson(json,BaseBean.class);
                        String code=bean.getCode();
                        String msg=bean.getMsg();
                        // The button is enabled whatever the outcome; on "200", MyUtil.startTime
                        // is then handed the same view.
                        rgGetyzmTv.setEnabled(true);
                        if ("200".equals(code)){
                            MyUtil.startTime(rgGetyzmTv);
                        }else {
                            MyUtil.mytoast(mContext,msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        rgGetyzmTv.setEnabled(true);
                        Throwable exception = response.getException();
                        // Shows the exception message if there is an exception, else the raw body;
                        // String.valueOf turns a null message into the text "null".
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * 注册前,数据预处理
     */
    private void httpPreRegister(){
        // Checks run in order and stop at the first failure with a single toast, so httpRegister
        // is reached only when every check passes.
        if (TextUtils.isEmpty(rgPhoneEt.getText())) {
            MyUtil.mytoast(mContext,"请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext,"请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(rgYzmEt.getText())) {
            MyUtil.mytoast(mContext,"请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(rgPwdEt.getText())) {
            MyUtil.mytoast(mContext,"请输入密码");
            return;
        }
        // The password must be exactly 6 characters after trimming, e.g. "12345 " trims to 5
        // characters and is rejected.
        if (rgPwdEt.getText().toString().trim().length()!=6){
            MyUtil.mytoast(mContext,"请输入6位密码");
            return;
        }
        // The agreement checkbox is checked last, after all the field checks.
        if (!chkAgree.isChecked()){
            MyUtil.mytoast(mContext,"您需要勾选同意用户协议与隐私协议，方可注册登录！");
            return;
        }
        httpRegister();
    }
    /**
     * 注册
     */
    private void httpRegister() {
        // Phone, code and password go as trimmed form fields; check, communitys_id, cnum and onum
        // are fixed values, and communitys_id is sent as the string "1".
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", rgPhoneEt.getText().toString().trim());
        httpParams.put("code",rgYzmEt.getText().toString().trim());
        httpParams.put("password", rgPwdEt.getText().toString().trim());
        httpParams.put("check", 1);
        httpParams.put("communitys_id","1");
        httpParams.put("cnum", 0);
        httpParams.put("onum", 0);
        OkGo.<String>post("https://api.property.example/api/login/regist?")
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code=baseBean.getCode();
                        String msg=baseBean.getMsg();
                        if ("200".equals(code)) {
                            // The body is parsed a second time, into RegisterBean, only when the
                            // code is "200"; the BaseBean pass only decides success.
                            RegisterBean registerBean=new Gson().fromJson(json,RegisterBean.class);
                            RegisterBean.DataBean dataBean=registerBean.getData();
                            // Integer fields are stored as strings through +"", e.g. id 42 is
                            // saved as "42".
                            int id=dataBean.getId();
                            String image=dataBean.getImage();
                            String name=dataBean.getName();
                            String phone=dataBean.getPhone();
                            int communitys_id=dataBean.getCommunitys_id();
                            int roles_id=dataBean.getRoles_id();
                            int shop_id=dataBean.getShop_id();
                            //设置极光别名
                            setAlias(phone,0);
                            // Profile values are written with applyString before the activity
                            // finishes.
                            SharedPreferencesHelper.applyString(MeConstant.UID,id+"");
                            SharedPreferencesHelper.applyString(MeConstant.AVATAR,image);
                            SharedPreferencesHelper.applyString(MeConstant.PHONE,phone);
                            SharedPreferencesHelper.applyString(MeConstant.PART_ID,communitys_id+"");
                            SharedPreferencesHelper.applyString(MeConstant.NAME,name);
                            SharedPreferencesHelper.applyString(MeConstant.USER_TYPE,roles_id+"");
                            SharedPreferencesHelper.applyString(MeConstant.SHOP_ID,shop_id+"");
                            MyUtil.mytoast(mContext,"注册成功");
                            // Result code 170 tells the calling screen that registration succeeded
                            // and the profile is stored.
                            setResult(170);
                            finish();
                        }else {
                            MyUtil.mytoast(mContext,msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the response body if there is one, otherwise a fixed network
                        // failure message.
                        MyUtil.mytoast(mContext,response.body() != null ? response.body() : "网络请求失败");
                    }
                });
    }

    /**
     * Attached in initNormal to the phone, code and password fields.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * ButterKnife routes all five click targets here through RegisterActivity_ViewBinding.
     */
    @OnClick({R.id.back_iv, R.id.rg_getyzm_tv, R.id.rg_regisitandlogin_btn, R.id.rg_xieyi_tv, R.id.rg_yinsi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rg_getyzm_tv:
                // When isFastClick allows the click, the code button is disabled before the
                // request so it cannot be fired again while one is pending; a throttled click only
                // gets a toast.
                if (MyUtil.isFastClick()) {
                    rgGetyzmTv.setEnabled(false);
                    getYZM();
                }else {
                    MyUtil.mytoast(mContext,"请勿频繁点击");
                }
                break;
            case R.id.rg_regisitandlogin_btn:
                // A throttled register click is dropped silently.
                if (MyUtil.isFastClick()) {
                    httpPreRegister();
                }
                break;
            case R.id.rg_xieyi_tv://用户协议
                Intent intent1=new Intent();
                intent1.setClass(mContext,WebActivity.class);
                // webType 3 and 4 choose which agreement page WebActivity shows.
                intent1.putExtra("webType",3);
                startActivity(intent1);
                break;
            case R.id.rg_yinsi_tv://隐私协议
                Intent intent2=new Intent();
                intent2.setClass(mContext,WebActivity.class);
                intent2.putExtra("webType",4);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 275 is read, and data is expected to be non-null with that code.
        if (resultCode==275){
            partId=data.getIntExtra("partId",0);
            partName=data.getStringExtra("partName");
        }
    }

    /**
     * 设置极光别名
     */
    private void setAlias(String phone,int sequence){
        // phone must be non-null; an empty phone skips the alias call.
        if (!phone.isEmpty()){
            // sequence identifies this request in the alias callback; registration passes 0.
            JPushInterface.setAlias(getApplicationContext(),sequence,phone);
        }
    }

    /**
     * On error code 6002, message 100 is scheduled for 60 000 ms later so mHandler can retry the
     * alias; any other code is only logged.
     */
    private JPushMessageReceiver jPushMessageReceiver = new JPushMessageReceiver() {
        @Override
        public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onAliasOperatorResult(context, jPushMessage);
            if (jPushMessage.getErrorCode() == 6002) {
                Message message = Message.obtain();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 1000 * 60);   //在次尝试设置,一分钟后
            } else {
                Log.e("onAliasOperatorResult: ", "" + jPushMessage.getErrorCode());
            }
        }
    };
    /**
     * tag and alias are the sequence and alias that mHandler passes to setAlias when it retries.
     */
    private int tag;
    private String alias;
    /**
     * The Handler is created with the looper of the thread that builds the activity, and it
     * handles only message 100.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {      //极光添加别名失败时的处理
                JPushInterface.setAlias(getApplicationContext(), tag, alias);
            }
        }
    };
}
