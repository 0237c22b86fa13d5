/*
 * Lets the user type feedback and submit it, together with the stored user id and the cid, to the
 * feedback endpoint. On a 200 response it shows a success toast and closes, and otherwise it shows
 * the server message. onCreate must set the content view before ButterKnife.bind, because binding
 * looks up the layout's views, and initNormal relies on titleLlt having been bound.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class MeFeedBackActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.feed_et)
    EditText feedEt;
    @BindView(R.id.btn_tv)
    TextView btnTv;
    private MeFeedBackActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        mContext = this;
        // Called after bind because it pads titleLlt, which is null until binding runs.
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_tv:
                // Empty input is ignored with no message. Whitespace-only text counts as empty
                // after trim.
                if (TextUtils.isEmpty(feedEt.getText().toString().trim())) {
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));

                // cid comes from the stored PART_ID preference, and is an empty string if nothing
                // is saved.
                params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
                params.put("text", feedEt.getText().toString().trim());
                OkGo.<String>post("https://shop.example/api/users/bookAdd?").params(params).execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // The code is compared as a string, so a missing code falls through to the
                        // else branch and shows msg instead of throwing.
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "反馈成功");
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the raw response body as the toast text.
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
                break;
        }
    }

    /**
     * Passed to httpIn on start and, through OnePieceCache.getPiece, to httpOut on stop, as in
     * the other screens.
     */
    private int STATIC_ID = 106;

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
