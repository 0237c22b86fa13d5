/*
 * Shows one lock's room and address and turns taps on its buttons into lock actions. The lock
 * record arrives in the launching Intent, and every action reads its access token, lock id, lock
 * data or MAC from it. Remote unlock and the one-off keypad code go over HTTP with OkGo and Gson.
 * Setting or clearing codes and adding or clearing cards and fingerprints go to the lock through
 * TTLockClient callbacks. Each action shows a waiting dialog first and dismisses it in the
 * callback that ends it, and setting a code runs a reset and then a create, in that order.
 */
package com.lornenia.xinjiangproperty.additional;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;
import com.lornenia.xinjiangproperty.additional.bean.LockPasswordBean;
import com.lornenia.xinjiangproperty.additional.bean.OpenDoorBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.additional.widget.ComfirmHintDialog;
import com.lornenia.xinjiangproperty.additional.widget.DialogDoorPw;
import com.lornenia.xinjiangproperty.additional.widget.InputValueDialog;
import com.lornenia.xinjiangproperty.additional.widget.OpenDoorDialog;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.TimeUtil;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

/**
 * Holds the bound views, the four dialogs built once in onCreate, and the lock record. Every
 * action method assumes onCreate has run and that mLockBean is non-null, which doOperation checks
 * before dispatching.
 */
public class LockOperationActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_llt)
    LinearLayout mTitleLlt;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.item_room)
    TextView mItemRoom;
    @BindView(R.id.item_address)
    TextView mItemAddress;
    @BindView(R.id.tv_yckm)
    TextView mTvYckm;
    @BindView(R.id.tv_lsmm)
    TextView mTvLsmm;
    @BindView(R.id.tv_szmm)
    TextView mTvSzmm;
    @BindView(R.id.tv_qcmm)
    TextView mTvQcmm;
    @BindView(R.id.tv_szmk)
    TextView mTvSzmk;
    @BindView(R.id.tv_glmk)
    TextView mTvGlmk;
    @BindView(R.id.tv_szzw)
    TextView mTvSzzw;
    @BindView(R.id.tv_glzw)
    TextView mTvGlzw;
    private OpenDoorDialog mOpenDoorDialog;
    private DialogDoorPw mDialogDoorPw;
    /**
     * Lock record read from the "bean" extra. It is null when the extra is missing; then the
     * header stays empty and every lock action stops with a toast.
     */
    private LockListBean.DataBean mLockBean;
    private ComfirmHintDialog mHintDialog;
    private InputValueDialog mValueDialog;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);

    }

    /**
     * Builds the Intent that launches this screen. The bean goes under the "bean" key that
     * onCreate reads back with getSerializableExtra, so the two keys must stay equal.
     */
    public static Intent newIntent(Activity activity, LockListBean.DataBean bean) {
        Intent intent = new Intent(activity, LockOperationActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_operation);
        // Views must be bound before initView writes the room and address text into them.
        ButterKnife.bind(this);
        mLockBean = (LockListBean.DataBean) getIntent().getSerializableExtra("bean");
        mOpenDoorDialog = new OpenDoorDialog(this);
        mHintDialog = new ComfirmHintDialog(this);
        mValueDialog = new InputValueDialog(this);
        // The dialogs are created before initListener, because it registers the send callback on
        // mDialogDoorPw.
        mDialogDoorPw = new DialogDoorPw(this);
        initView();
        initListener();
    }


    private void initView() {
        if (mLockBean == null) {
            return;
        }
        // Type 2 shows only gname and clears the address line. Any other type shows cname, with
        // nname and name joined by one space, e.g. nname "A" and name "101" give "A 101".
        if (mLockBean.type == 2) {
            mItemRoom.setText(mLockBean.gname);
            mItemAddress.setText("");
        } else {
            mItemRoom.setText(mLockBean.cname);
            mItemAddress.setText(mLockBean.nname + " " + mLockBean.name);
        }
    }

    private void initListener() {
        // When the code dialog asks to send its text, the text is handed to sendSMS.
        mDialogDoorPw.setDialogOnListener(new DialogDoorPw.DialogOnListener() {
            @Override
            public void onSendMsg(String value) {
                sendSMS(value);
            }
        });
    }

    private void sendSMS(String msg) {
        // An smsto URI with no recipient opens a messaging composer with the text filled in as
        // sms_body, so the user picks the recipient.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", msg);
        startActivity(intent);
    }

    @OnClick({R.id.back_iv, R.id.tv_yckm, R.id.tv_lsmm, R.id.tv_szmm, R.id.tv_qcmm, R.id.tv_szmk, R.id.tv_glmk, R.id.tv_szzw, R.id.tv_glzw, R.id.tv_face})
    public void onViewClicked(View view) {
        // Each lock button maps to a fixed action code from 1 to 8 that doOperation switches on.
        // The face entry opens FaceSettingActivity directly and does not need the lock record.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_yckm:
                doOperation(1);
                break;
            case R.id.tv_lsmm:
                doOperation(2);
                break;
            case R.id.tv_szmm:
                doOperation(3);
                break;
            case R.id.tv_qcmm:
                doOperation(4);
                break;
            case R.id.tv_szmk:
                doOperation(5);
                break;
            case R.id.tv_glmk:
                doOperation(6);
                break;
            case R.id.tv_szzw:
                doOperation(7);
                break;
            case R.id.tv_glzw:
                doOperation(8);
                break;
            case R.id.tv_face:
                startActivity(new Intent(LockOperationActivity.this, FaceSettingActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * 操作事件
     */
    private void doOperation(int type) {
        // Every action reads fields of mLockBean, so a missing record is stopped here with a toast
        // before any dialog or request starts.
        if (mLockBean == null) {
            showToast("锁信息有误");
            return;
        }

        switch (type) {
            case 1:
                // 远程开门
                openDoorOnline();
                break;
            case 2:
                //临时密码
                getTTLockPassWord();
                break;
            case 3:
                //设置密码
                mValueDialog.show(value -> {
                    if (value == null) {
                        showLongToast("密码不能为空");
                        return;
                    }
                    if (value.length() != 6) {
                        showLongToast("只能设置六位密码");
                        return;
                    }
                    mValueDialog.dismiss();
                    resetPasscode(1, value);
                });
                break;
            case 4:
                //清除密码
                mHintDialog.setTexValue("该操作将清除所有按键密码\n是否继续").show(() -> {
                    resetPasscode(0, null);
                });
                break;
            case 5:
                //设置门卡
                addTTLICCardV3();
                break;
            case 6:
                //管理门卡
                mHintDialog.setTexValue("该操作将清除所有门卡\n是否继续").show(() -> {
                    clearAllICCard();
                });
                break;
            case 7:
                //设置指纹
                addFingerprint();
                break;
            case 8:
                //管理指纹
                mHintDialog.setTexValue("该操作将清除所有指纹\n是否继续").show(() -> {
                    clearAllFingerprints();
                });
                break;
            default:
                break;
        }
    }

    /**
     * 远程开门
     */
    private void openDoorOnline() {
        // Posts clientId, accessToken, lockId and the current time in milliseconds as form
        // parameters. onSuccess and onError both dismiss the waiting dialog. An errcode
        // of 0 in the JSON reply counts as an opened door, and any other value as a failure.
        showWaitingDialog("请稍候...", false);
        HttpParams params = new HttpParams();
        params.put("clientId", "YOUR_TTLOCK_CLIENT_ID", new boolean[0]); // 当前颁发的clid
        params.put("accessToken", mLockBean.access_token, new boolean[0]);
        params.put("lockId", mLockBean.lock_id, new boolean[0]);
        params.put("date", System.currentTimeMillis(), new boolean[0]);
        PostRequest<String> request = OkGo.<String>post("https://cnapi.sciener.com/v3/lock/unlock").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                dismissWaitingDialog();
                OpenDoorBean bean = new Gson().fromJson(body, OpenDoorBean.class);
                if (bean.errcode == 0) {
                    MyUtil.mytoast(LockOperationActivity.this, "开门成功");
                    return;
                }
                MyUtil.mytoast(LockOperationActivity.this, "开门失败");
            }

            @Override
            public void onError(Response<String> response) {
                dismissWaitingDialog();
                MyUtil.mytoast(LockOperationActivity.this, "开门失败");
            }
        });
    }

    /**
     * 临时密码
     */
    private void getTTLockPassWord() {
        // Requests a keypad code with version 4 and type 1, and with start and end both set to the
        // current time. On errcode 0 the returned keyboardPwd is shown in mDialogDoorPw with
        // today's date in yyyy-MM-dd form, and that dialog's send action leads to sendSMS.
        // Otherwise errmsg is shown.
        showWaitingDialog("正在获取密码...", false);
        HttpParams params = new HttpParams();
        params.put("clientId", "YOUR_TTLOCK_CLIENT_ID", new boolean[0]); // 当前颁发的clid
        params.put("accessToken", mLockBean.access_token, new boolean[0]);
        params.put("lockId", mLockBean.lock_id, new boolean[0]);
        params.put("keyboardPwdVersion", 4, new boolean[0]);
        params.put("keyboardPwdType", 1, new boolean[0]);
        params.put("startDate", System.currentTimeMillis(), new boolean[0]);
        params.put("endDate", System.currentTimeMillis(), new boolean[0]);
        params.put("date", String.valueOf(System.currentTimeMillis()), new boolean[0]);
        PostRequest<String> request = OkGo.<String>post("https://cnapi.sciener.com/v3/keyboardPwd/get").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissWaitingDialog();
                String body = response.body();
                LogPlus.i(body);
                LockPasswordBean bean = new Gson().fromJson(body, LockPasswordBean.class);
                if (bean.errcode == 0) {
                    mDialogDoorPw.setTextValue(bean.keyboardPwd, TimeUtil.getTime("yyyy-MM-dd"));
                    mDialogDoorPw.show();
                } else {
                    showLongToast(bean.errmsg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                dismissWaitingDialog();
                showLongToast("获取密码失败");
            }
        });
    }

    /**
     * 添加门卡
     */
    private void addTTLICCardV3() {
        // Card validity starts now and by default lasts 24 hours, which is 86,400,000 ms.
        showWaitingDialog("添加准备中...", false);
        Long start = System.currentTimeMillis();
        Long end = start + 24 * 60 * 60 * 1000;
        // A non-empty rentbilltytime replaces the end. Appending "000" turns a seconds count into
        // milliseconds, e.g. "1700000000" becomes 1700000000000.
        if (!mLockBean.rentbilltytime.isEmpty()) {
            end = Long.parseLong(mLockBean.rentbilltytime + "000");
        }
        // onEnterAddMode dismisses the waiting dialog and prompts the user to swipe a card within
        // five seconds, so the success callback only shows a toast. onFail also dismisses the
        // dialog, covering a failure that arrives while it is still shown.
        TTLockClient.getDefault().addICCard(start, end, mLockBean.lock_data, mLockBean.lock_mac, new AddICCardCallback() {
            @Override
            public void onEnterAddMode() {
                dismissWaitingDialog();
                showToast("请在五秒内刷门卡");
            }

            @Override
            public void onAddICCardSuccess(long cardNum) {
                showToast("门卡已添加");
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                showToast("门卡添加失败");
            }
        });
    }

    /**
     * 清除所有门卡
     */
    private void clearAllICCard() {
        // Both outcomes dismiss the waiting dialog before showing their toast.
        showWaitingDialog("正在删除门卡...", false);
        TTLockClient.getDefault().clearAllICCard(mLockBean.lock_data, mLockBean.lock_mac, new ClearAllICCardCallback() {
            @Override
            public void onClearAllICCardSuccess() {
                dismissWaitingDialog();
                showToast("门卡已删除");
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                showToast("门卡清除失败");
            }
        });
    }

    /**
     * 设置指纹
     */
    private void addFingerprint() {
        // Uses the same window as cards: from now until 24 hours later, or until rentbilltytime in
        // milliseconds when that is set.
        showWaitingDialog("添加指纹中...", false);
        Long start = System.currentTimeMillis();
        Long end = start + 24 * 60 * 60 * 1000;
        if (!mLockBean.rentbilltytime.isEmpty()) {
            end = Long.parseLong(mLockBean.rentbilltytime + "000");
        }
        LogPlus.e("start == " + start);
        LogPlus.e("end == " + end);
        // The enter-mode and collect callbacks do nothing, so the waiting dialog stays up for the
        // whole enrolment. It is dismissed only when enrolment finishes or fails.
        TTLockClient.getDefault().addFingerprint(start, end, mLockBean.lock_data, mLockBean.lock_mac, new AddFingerprintCallback() {
            @Override
            public void onEnterAddMode(int code) {
            }

            @Override
            public void onCollectFingerprint(int code) {
            }

            //录入成功
            @Override
            public void onAddFingerpintFinished(long l) {
                dismissWaitingDialog();
                showToast("指纹录入成功");
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                showToast("指纹录入失败");
            }
        });
    }

    /**
     * 清除所有指纹
     */
    private void clearAllFingerprints() {
        showWaitingDialog("清除指纹中...", false);
        // Mirrors clearAllICCard for fingerprints, with the same dismissal on both outcomes.
        TTLockClient.getDefault().clearAllFingerprints(mLockBean.lock_data, mLockBean.lock_mac, new ClearAllFingerprintCallback() {
            @Override
            public void onClearAllFingerprintSuccess() {
                dismissWaitingDialog();
                showToast("指纹已清除");
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                showToast("指纹清除失败");
            }
        });
    }


    /**
     * 重置密码
     */
    private void resetPasscode(int statue, String pw) {
        // statue selects the path. A value of 1 means a code is created after the lock's codes are
        // reset, and 0 means only the reset is wanted.
        showWaitingDialog("请稍后...", false);
        TTLockClient.getDefault().resetPasscode(mLockBean.lock_data, mLockBean.lock_mac, new ResetPasscodeCallback() {
            @Override
            public void onResetPasscodeSuccess(String lockData) {
                // For 1 the waiting dialog stays open and addTTLockPasswordV3 runs the second step
                // with pw; the chain ends in that method's callbacks.
                if (statue == 1) {
                    addTTLockPasswordV3(pw);
                } else {
                    dismissWaitingDialog();
                    showLongToast("密码已清除");
                }
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                if (statue == 1) {
                    showLongToast("密码设置失败");
                } else {
                    showLongToast("密码清除失败");
                }
            }
        });
    }

    /**
     * 添加密码
     */
    private void addTTLockPasswordV3(String password) {
        // Runs only after a successful reset from resetPasscode. The validity window follows the
        // same rule as cards and fingerprints.
        showWaitingDialog("请稍后...", false);
        Long start = System.currentTimeMillis();
        Long end = start + 24 * 60 * 60 * 1000;
        if (!mLockBean.rentbilltytime.isEmpty()) {
            end = Long.parseLong(mLockBean.rentbilltytime + "000");
        }
        LogPlus.e("start == " + start);
        LogPlus.e("end == " + end);
        // Both outcomes close the waiting dialog that was shown again above, which ends the
        // reset-then-create chain.
        TTLockClient.getDefault().createCustomPasscode(password, start, end, mLockBean.lock_data, mLockBean.lock_mac, new CreateCustomPasscodeCallback() {
            @Override
            public void onCreateCustomPasscodeSuccess(String passWord) {
                dismissWaitingDialog();
                showLongToast("密码设置成功");
            }

            @Override
            public void onFail(LockError error) {
                dismissWaitingDialog();
                showLongToast("密码设置失败");
            }
        });
    }
}
