/*
 * Lets the user type a new nickname and submit it. The save button ignores empty text, rejects
 * text that SensitiveWordsUtils flags, and otherwise posts the trimmed name with the stored user
 * id. When the server replies with code "200", the name goes back to the caller in the "name"
 * extra with result code 0x10, which PersonActivity reads to refresh its label. httpIn and httpOut
 * bracket the time the screen is visible, using STATIC_ID.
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
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SensitiveWordsUtils;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.nn_back_iv)
    ImageView nnBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.nn_content_et)
    EditText nnContentEt;
    @BindView(R.id.nn_save_btn)
    Button nnSaveBtn;

    private NickNameActivity mContext;

    /**
     * Key for httpIn on start and for the OnePieceCache piece handed to httpOut on stop.
     */
    private int STATIC_ID = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_me_nickname);
        ButterKnife.bind(this);

        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        // The word list is set up here, before any save click can call contains.
        SensitiveWordsUtils.init(mContext);

        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.nn_back_iv, R.id.nn_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nn_back_iv:
                finish();
                break;
            case R.id.nn_save_btn:
                // Empty input returns without any message or request.
                if (TextUtils.isEmpty(nnContentEt.getText().toString().trim())) {
                    return;
                }

                // The check runs on the trimmed text, which is the same string that is later sent.
                if (SensitiveWordsUtils.contains(nnContentEt.getText().toString().trim())) {
                    showToast("不能含敏感词语！");
                    return;
                }

                httpChangName();
                break;
            default:
                break;
        }
    }

    /*
     * 昵称修改
     * */
    private void httpChangName() {
        HttpParams params = new HttpParams();
        // If no UID is stored, the id is sent as an empty string.
        params.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("name", nnContentEt.getText().toString().trim());
        OkGo.<String>post("https://service.example/api/users/updateNickName?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        // The code and message are read through the shared BaseBean shape, and the
                        // code is compared as the string "200".
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            Intent intent = new Intent();
                            // The name is read again from the field when the reply arrives, not
                            // captured when the request was sent.
                            intent.putExtra("name", nnContentEt.getText().toString().trim());
                            NickNameActivity.this.setResult(0x10, intent);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the raw response body as the error message.
                        Throwable exception = response.getException();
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
