/*
 * Lets the user type a car number and submit it with the saved user id to the addCarNo endpoint. A
 * tap on confirm passes two checks (non-blank input, then MyUtil.isFastClick) before addcar posts
 * the request. A "200" reply sets result code 345 and closes the screen; any other code leaves the
 * screen open and shows the server message. The back button closes the screen without setting a
 * result.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class JYBindCarMsgActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_option)
    EditText etOption;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    /**
     * The activity itself, used as the Context for status bar helpers and toasts, including inside
     * the network callbacks.
     */
    private JYBindCarMsgActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_bind_car_msg_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        // The toolbar title is set here in code rather than taken from the layout.
        toolbarTitle.setText("绑定车辆信息");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_img, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_confirm:
                // Blank or whitespace-only input returns silently: no message and no request.
                if (TextUtils.isEmpty(etOption.getText().toString().trim())) {
                    return;
                }
                // The request goes ahead only when MyUtil.isFastClick returns true; otherwise the
                // tap is ignored.
                if (!MyUtil.isFastClick()) {
                    return;
                }
                addcar();
                break;
        }
    }

    private void addcar() {
        HttpParams params = new HttpParams();
        // The saved user id is sent under the key "id", with an empty string if none was stored.
        params.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        // The field is read and trimmed again here, so the value sent is whatever the field holds
        // when addcar runs.
        params.put("car_no", etOption.getText().toString().trim());
        String url = "https://property-api.example/api/users/addCarNo?";
        OkGo.<String>post(url)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // Only code and msg are read; no other part of the response is used.
                        BaseBean temp = new Gson().fromJson(s, BaseBean.class);
                        String code = temp.getCode();
                        String msg = temp.getMsg();
                        if ("200".equals(code)) {
                            // Sets result code 345 with no data intent, which a caller waiting for
                            // a result can check. Leaving through the back button keeps Android's
                            // default RESULT_CANCELED.
                            setResult(345);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one, otherwise the raw
                        // response body; the screen stays open so the user can retry.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }
}
