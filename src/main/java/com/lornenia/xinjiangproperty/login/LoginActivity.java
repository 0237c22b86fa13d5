/*
 * Runs the login screen. The user enters a phone number and password and ticks the agreement box,
 * then the credentials are posted to the login endpoint. On a "200" reply the activity stores the
 * returned profile through SharedPreferencesHelper, sets a JPush alias from the user id, opens a
 * home screen chosen by roles_id and finishes. A text watcher keeps the login button disabled
 * until both fields hold text. Meanwhile an asynchronous version check can show a non-cancelable
 * update dialog that opens the download link in a browser.
 */
package com.lornenia.xinjiangproperty.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lornenia.xinjiangproperty.all.bean.VersionBean;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.login.bean.RegisterBean;
import com.lornenia.xinjiangproperty.repair.MainRepairActivity;
import com.lornenia.xinjiangproperty.securitystaff.MainSecurityActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.orhanobut.logger.Logger;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.lg_regisist_tv)
    TextView lgRegisistTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.lg_phone_et)
    EditText lgPhoneEt;
    @BindView(R.id.lg_pwd_et)
    EditText lgPwdEt;
    @BindView(R.id.lg_login_btn)
    Button lgLoginBtn;
    @BindView(R.id.lg_forget_tv)
    TextView lgForgetTv;

    @BindView(R.id.rg_xieyi_tv)
    TextView rgXieyiTv;
    @BindView(R.id.rg_yinsi_tv)
    TextView rgYinSiTv;

    private PopupWindow popNotice;
    /**
     * Holds this activity for use inside anonymous callbacks, where "this" would refer to the
     * callback object instead.
     */
    private LoginActivity mContext;
    private boolean isFirstIn;
    @BindView(R.id.chkAgree)
    CheckBox chkAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView so the views exist to bind, and before initNormal, which
        // uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        // Only starts the request; any update dialog appears later from the network callback,
        // after onCreate has returned.
        getversion();
        SharedPreferences preferences = getSharedPreferences("is_first_in_data", MODE_PRIVATE);
        // Defaults to true when the key has never been written to the "is_first_in_data"
        // preferences.
        isFirstIn = preferences.getBoolean("isFirstIn", true);

    }

    @Override
    public void initNormal() {
        // One watcher serves both fields, because afterTextChanged rechecks both lengths no matter
        // which field changed.
        LoginTextChange change = new LoginTextChange();
        lgPhoneEt.addTextChangedListener(change);
        lgPwdEt.addTextChangedListener(change);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title row down by the status bar height so its content sits below the bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    class LoginTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields must be non-empty; for example, phone "138" with an empty password takes
            // the else branch and disables the button.
            if (lgPhoneEt.length() > 0 && lgPwdEt.length() > 0) {
                // isClickable acts as the current state, so the background drawable is swapped
                // only on a change of state and not on every keystroke.
                if (!lgLoginBtn.isClickable()) {
                    lgLoginBtn.setEnabled(true);
                    lgLoginBtn.setClickable(true);
                    lgLoginBtn.setBackground(getResources().getDrawable(R.drawable.shape_rac_pink_all5));
                }
            } else {
                if (lgLoginBtn.isClickable()) {
                    lgLoginBtn.setEnabled(false);
                    lgLoginBtn.setClickable(false);
                    lgLoginBtn.setBackground(getResources().getDrawable(R.drawable.shape_rac_lightpink_all5));
                }
            }
        }
    }


    @OnClick({R.id.rg_xieyi_tv, R.id.rg_yinsi_tv, R.id.lg_regisist_tv, R.id.lg_login_btn, R.id.lg_forget_tv, R.id.lg_Cancellation_tv})
    public void onViewClicked(View view) {
        // Dispatches by view id; the three WebActivity cases differ only in the webType extra, 3,
        // 4 or 5.
        switch (view.getId()) {
            case R.id.rg_xieyi_tv:
                Intent intentxy = new Intent();
                intentxy.setClass(mContext, WebActivity.class);
                intentxy.putExtra("webType", 3);
                startActivity(intentxy);
                break;

            case R.id.lg_regisist_tv:
                Intent intentr = new Intent();
                intentr.setClass(mContext, RegisterActivity.class);
                // Uses request code 1, but onActivityResult ignores the request code and reacts
                // only to result code 170.
                startActivityForResult(intentr, 1);
                break;
            case R.id.rg_yinsi_tv:
                Intent intentys = new Intent();
                intentys.setClass(mContext, WebActivity.class);
                intentys.putExtra("webType", 4);
                startActivity(intentys);
                break;
            case R.id.lg_login_btn:
                httpPreLogin();
                break;

            case R.id.lg_forget_tv:
                startActivity(new Intent(mContext, FindPwdActivity.class));
                break;
            case R.id.lg_Cancellation_tv:
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("webType", 5);
                startActivity(intent);
                break;
        }
    }

    private void httpPreLogin() {
        // Returns silently when MyUtil.isFastClick reports false, before any field is validated.
        if (!MyUtil.isFastClick()) {
            return;
        }
        // Checks run in order and stop at the first failure with a toast: empty phone, malformed
        // phone, empty password, then unticked agreement.
        if (TextUtils.isEmpty(lgPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(lgPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(lgPwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        }
        if (!chkAgree.isChecked()) {
            MyUtil.mytoast(mContext, "请您同意用户条款！");
            return;
        }

        httpRegister();
    }

    private void httpRegister() {
        String url = "https://vs.property.example/api/login/login?";
        HttpParams params = new HttpParams();
        // Both values are trimmed before sending, so a password typed as " abc " is sent as "abc".
        params.put("phone", lgPhoneEt.getText().toString().trim(), new boolean[0]);
        params.put("password", lgPwdEt.getText().toString().trim(), new boolean[0]);
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                Gson gson = new Gson();
                // The body is parsed twice: first as BaseBean only to read code and msg, then, on
                // "200", as RegisterBean for its data block.
                BaseBean baseb = gson.fromJson(body, BaseBean.class);
                String code = baseb.getCode();
                String msg = baseb.getMsg();
                if ("200".equals(code)) {
                    RegisterBean rb = gson.fromJson(body, RegisterBean.class);
                    RegisterBean.DataBean data = rb.getData();
                    int id = data.getId();
                    String image = data.getImage();
                    String name = data.getName();
                    String phone = data.getPhone();
                    int communitys_id = data.getCommunitys_id();
                    int roles_id = data.getRoles_id();
                    int shop_id = data.getShop_id();
                    // Stored in fields as well as passed on, so the mHandler retry can resend the
                    // same alias and tag.
                    alias = id + "";
                    tag = 0;
                    setAlias(id + "", tag);

                    // Numeric values are saved as strings; for example, id 42 is stored as "42".
                    SharedPreferencesHelper.applyString(MeConstant.UID, id + "");
                    SharedPreferencesHelper.applyString(MeConstant.AVATAR, image);
                    SharedPreferencesHelper.applyString(MeConstant.PHONE, phone);
                    SharedPreferencesHelper.applyString(MeConstant.PART_ID, communitys_id + "");
                    SharedPreferencesHelper.applyString(MeConstant.NAME, name);
                    SharedPreferencesHelper.applyString(MeConstant.USER_TYPE, roles_id + "");   //1 维修 3 保安
                    SharedPreferencesHelper.applyString(MeConstant.SHOP_ID, shop_id + "");

                    // roles_id 3 opens MainSecurityActivity and 1 opens MainRepairActivity; 2, 5
                    // and any other value all open MainActivity.
                    if (roles_id == 3) {
                        startActivity(new Intent(mContext, MainSecurityActivity.class));
                    } else if (roles_id == 2) {
                        startActivity(new Intent(mContext, MainActivity.class));
                    } else if (roles_id == 1) {
                        startActivity(new Intent(mContext, MainRepairActivity.class));
                    } else if (roles_id == 5) {
                        startActivity(new Intent(mContext, MainActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }

                    // Finishing takes the login screen off the back stack, so Back from the home
                    // screen does not return here.
                    finish();
                } else {
                    // Any code other than "200" shows the server's msg text as a toast and keeps
                    // the user on this screen.
                    MyUtil.mytoast(mContext, msg);
                }
            }

        });
    }

    /**
     * Last alias values sent to JPush, read again by mHandler when a retry fires.
     */
    private int tag;
    private String alias;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 170 from any activity started for a result closes this screen and opens
        // MainActivity; other results leave the login screen as it is.
        if (resultCode == 170) {
            finish();
            Intent intent1 = new Intent(mContext, MainActivity.class);
            startActivity(intent1);
        }
    }

    //设置JPush Alias别名
    private void setAlias(String alias, int tag) {
        // An empty alias returns without calling JPush.
        if (alias.isEmpty()) {
            return;
        }
        JPushInterface.setAlias(getApplicationContext(), tag, alias);
    }

    /**
     * On message 100 it resends the alias using the tag and alias fields, so the values from the
     * latest login are the ones used.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                JPushInterface.setAlias(getApplicationContext(), tag, alias);
            }
        }
    };

    private JPushMessageReceiver jPushMessageReceiver = new JPushMessageReceiver() {
        @Override
        public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onAliasOperatorResult(context, jPushMessage);
            // Error 6002 schedules one retry through mHandler after 60 000 ms (1000 * 60); every
            // other code is only logged.
            if (jPushMessage.getErrorCode() == 6002) {
                Message message = Message.obtain();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 1000 * 60);
            } else {
                Log.e("onAliasOperatorResult: ", "" + jPushMessage.getErrorCode());
            }
        }
    };

    /**
     * Fetches the server's latest version data; replies with a code other than "200" are ignored.
     */
    private void getversion() {
        OkGo.<String>get("https://vs.property.example/api/index/getVersion?").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                Gson gson = new Gson();
                BaseBean baseb = gson.fromJson(body, BaseBean.class);
                String code = baseb.getCode();
                String msg = baseb.getMsg();
                if ("200".equals(code)) {
                    VersionBean vb = gson.fromJson(body, VersionBean.class);
                    VersionBean.DataBean data = vb.getData();
                    // Compared with the installed code from MyUtil.getVersionCode; for example,
                    // server 12 against installed 11 shows the dialog, while 11 against 11 does
                    // not.
                    int newVs = data.getAndroid_version_code();
                    String version = data.getAndroid_version();
                    String uploadUrl = data.getAndroid_url();
                    int versionCode = MyUtil.getVersionCode(mContext);
                    if (newVs > versionCode) {
                        onVersion(version, uploadUrl);
                    }
                }
            }

        });
    }

    public void onVersion(String version, String uploadUrl) {
        Dialog mCameraDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = View.inflate(mContext, R.layout.dialog_all, null);
        TextView notice_tv = view.findViewById(R.id.notice_tv);
        TextView toupdate_tv = view.findViewById(R.id.toupdate_tv);
        LinearLayout no_version_llt = view.findViewById(R.id.no_version_llt);
        notice_tv.setText("发现新版本" + version + "\n请前往更新");
        mCameraDialog.setContentView(view);
        mCameraDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mCameraDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the dialog span the full screen width, with height wrapping its content and the
        // window centred.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        no_version_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        toupdate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the link only when isFastClick passes and CheckUtil.checkIfUrl accepts
                // uploadUrl; if either check fails, the same error toast is shown.
                if (MyUtil.isFastClick() && CheckUtil.checkIfUrl(uploadUrl)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uploadUrl)));
                } else {
                    MyUtil.mytoast(mContext, "链接有误，无法跳转");
                }
            }
        });
        // Dialog cancels on an outside touch only while it is cancelable, so this call means
        // neither Back nor an outside touch dismisses the dialog.
        mCameraDialog.setCancelable(false);
        mCameraDialog.show();
    }

}
