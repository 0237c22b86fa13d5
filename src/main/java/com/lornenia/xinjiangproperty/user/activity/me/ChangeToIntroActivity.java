/*
 * Collects a referred person's name and phone, plus a building picked in CheckTaskActivity, and
 * posts them with the stored user id to the recommendAdd endpoint. The building is chosen through
 * startActivityForResult, and onActivityResult writes the reply into tidLouTv. The submit button
 * runs httpOk, which checks the three inputs before it builds the request. A "200" code closes the
 * screen, while any other reply or a network error only shows a toast. onResume and onPause pass
 * STATIC_ID to the BaseActivity methods httpIn and httpOut, the latter through OnePieceCache.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

public class ChangeToIntroActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.to_introhis_tv)
    TextView toIntrohisTv;
    /**
     * Holds this activity once onCreate runs; it is the Context for toasts, the status bar setup
     * and the intents below.
     */
    private ChangeToIntroActivity mContext;
    @BindView(R.id.tid_name_et)
    EditText tidNameEt;
    @BindView(R.id.tid_phone_et)
    EditText tidPhoneEt;
    @BindView(R.id.tid_lou_tv)
    TextView tidLouTv;
    @BindView(R.id.tid_lou_llt)
    LinearLayout tidLouLlt;
    @BindView(R.id.btn_tv)
    TextView btnTv;
    /**
     * Key handed to httpIn on resume and used on pause to fetch the OnePieceCache piece for
     * httpOut; nothing here changes it.
     */
    private int STATIC_ID=49;
    /**
     * Set from the "id" extra of the building picker's reply, or 0 when that extra is absent;
     * httpOk does not send it.
     */
    private int idRoom;
    /**
     * Building name from the picker's "name" extra, which is also shown in tidLouTv.
     */
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changet0intro);
        // Binding must follow setContentView so the annotated views exist; every @BindView field
        // stays null until this call.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so the title sits below the status bar
        // configured just above.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    /**
     * 推荐人入住
     */
    private void httpOk() {
        // Returns without sending anything when MyUtil.isFastClick() reports false.
        if (!MyUtil.isFastClick()) {
            return;
        }
        // Only the name is trimmed before its empty test; phone and building are tested as
        // entered, though all three are trimmed when they are put into the request.
        if (TextUtils.isEmpty(tidNameEt.getText().toString().trim())){
            MyUtil.mytoast(mContext,"请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(tidPhoneEt.getText())){
            MyUtil.mytoast(mContext,"请填写电话");
            return;
        }
        if (TextUtils.isEmpty(tidLouTv.getText())){
            MyUtil.mytoast(mContext,"请选择楼盘");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("uid",SharedPreferencesHelper.getString(MeConstant.UID,""));
        params.put("name",tidNameEt.getText().toString().trim());
        params.put("phone",tidPhoneEt.getText().toString().trim());
        // The building is sent as the text shown in tidLouTv under "cname", not as idRoom.
        params.put("cname",tidLouTv.getText().toString().trim());
        OkGo.<String>post("https://property-api.example/api/users/recommendAdd?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // The code is compared as a string, so "200" succeeds; the toast after
                        // finish still uses mContext to show the server's message.
                        if ("200".equals(code)) {
                            finish();
                            MyUtil.mytoast(mContext,msg);

                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception's message, which String.valueOf turns into "null"
                        // when there is none, or the raw body when no exception is attached.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 291 is acted on, the same number used as the request code when the
        // picker is started; any other result leaves the building field unchanged.
        if (resultCode == 291) {
            name =data.getStringExtra("name");
            idRoom = data.getIntExtra("id",0);
            tidLouTv.setText(name);
        }
    }

    @OnClick({R.id.back_iv, R.id.to_introhis_tv, R.id.tid_lou_llt, R.id.btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tid_lou_llt:
                Intent it=new Intent();
                it.setClass(mContext, CheckTaskActivity.class);
                // Sends type 6 to CheckTaskActivity; its choice comes back in onActivityResult
                // with result code 291.
                it.putExtra("type",6);
                startActivityForResult(it,291);
                break;
            case R.id.btn_tv:
                Log.e("zzz","zzzzz");
                httpOk();
                break;
            case R.id.to_introhis_tv:
                Intent it2=new Intent(mContext,IntroHisActivity.class);
                startActivity(it2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Looks up the piece stored under the same STATIC_ID that onResume passed to httpIn, so
        // each resume/pause pair uses one key.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
