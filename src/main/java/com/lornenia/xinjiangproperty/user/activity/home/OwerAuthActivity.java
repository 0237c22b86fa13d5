/*
 * Asks the user to type a real name to authenticate a house. A hint built from the name and phone
 * extras is shown, with parts of both hidden. Tapping the confirm button checks that a name was
 * entered, then posts the house id, the stored user id, the name and the stored community id to
 * the authCard endpoint. On code 200 the activity records the new user type, posts a MessageEvent,
 * sets result 289 and closes. Any other code shows a mismatch dialog and keeps the screen open.
 * onStart and onStop also call the base class's httpIn and httpOut with STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.lornenia.xinjiangproperty.custem.MessageEvent;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class OwerAuthActivity extends BaseActivity {

  private String name;
  private String phone;
  private OwerAuthActivity mContext;
  /**
   * House id taken from the roomId extra; it is 0 when the extra is absent and is sent as hid
   * unchanged.
   */
  private int roomId;
  private int STATIC_ID = 8;
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.title_llt)
  LinearLayout titleLlt;
  @BindView(R.id.ae_sign_tv)
  TextView aeSignTv;
  @BindView(R.id.ae_name_et)
  EditText aeNameEt;
  @BindView(R.id.ae_idcard_et)
  EditText aeIdcardEt;
  @BindView(R.id.ok_btn_tv)
  TextView okBtnTv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity1_owerauth);
    ButterKnife.bind(this);
    mContext = this;
    name = getIntent().getStringExtra("name");
    phone = getIntent().getStringExtra("phone");
    // The name and phone extras must be present and name must not be empty, because charAt(0) and
    // length() are called on them with no check.
    roomId = getIntent().getIntExtra("roomId", 0);
    StringBuilder sb = new StringBuilder();
    String errot0 = getString(R.string.owererror0);
    String errot1 = getString(R.string.owererror1);
    // Only the first character of name is shown, followed by a single asterisk whatever the name's
    // length, with the two string resources around it.
    sb.append(errot0).append(name.charAt(0)).append("*").append(errot1);
    // 11位手机号时隐藏中间四位
    if (phone.length() == 11) {
      // Example: 12345678901 becomes 123****8901, keeping indices 0–2 and 7–10. A phone of any
      // other length is shown in full.
      sb.append(phone.substring(0, 3)).append("****").append(phone.substring(7, 11));
    } else {
      sb.append(phone);
    }
    String s = sb.toString();

    aeSignTv.setText(s);

    initNormal();
  }

  @Override
  public void initNormal() {
    MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
    titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext),0,0);
  }

  @OnClick({R.id.back_iv, R.id.ok_btn_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_iv:
        finish();
        break;
      case R.id.ok_btn_tv:
        preClick();
        break;
    }
  }

  /**
   * >>>提交前对数据进行验证判断
   */
  private void preClick() {
    // Only the name is checked here. Whitespace-only input counts as empty and is rejected.
    if (TextUtils.isEmpty(aeNameEt.getText().toString().trim())) {
      MyUtil.mytoast(mContext, getResources().getString(R.string.pleaseenterrealname));
      return;
    }
    httpError();

  }


  private void httpError() {
    HttpParams params = new HttpParams();
    params.put("hid", roomId);//房屋id
    // UID and PART_ID are read from shared preferences with an empty-string default, so a missing
    // value is sent as empty instead of stopping the request.
    params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""));//用户id
    params.put("name", aeNameEt.getText().toString().trim());//姓名
    params.put("communitys_id",SharedPreferencesHelper.getString(MeConstant.PART_ID,""));//小区id
    OkGo.<String>post("https://api.example/api/house/authCard?")
            .params(params)
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                Gson gson = new Gson();
                // The body is parsed straight into BaseBean, and code is compared as a string, so
                // only "200" counts as success.
                BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                  SharedPreferencesHelper.applyString(MeConstant.USER_TYPE, "4");
                  // 发送认证成功的动态
                  EventBus.getDefault().post(new MessageEvent());
                  MyUtil.mytoast(mContext, "认证成功");
                  // Result code 289 lets the screen that launched this one tell a successful
                  // authentication apart from a plain back press, which leaves the default result.
                  setResult(289);
                  finish();
                } else {
                  //当信息匹配不上时，弹窗

                  AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                          .setMessage("您提交的信息与产权人信息不符，认证失败")

                          .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            //确定按钮，仅关闭弹窗
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                          })
                          .create();
                  // The dialog's only button just closes it, and the typed name stays in place for
                  // another try.
                  alertDialog.show();
                }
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
    // Passes the piece cached under the same STATIC_ID that onStart used.
    httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
  }

}
