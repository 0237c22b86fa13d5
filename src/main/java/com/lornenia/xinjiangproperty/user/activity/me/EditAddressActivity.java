/*
 * Lets the user add an address or edit one, chosen by the "type" intent extra: 1 means edit and
 * any other value means add. onCreate pre-fills the form from an "addressBean" extra when there is
 * one. onAddressPicker fills the area text, and the save button runs preClick, which checks every
 * field before saveadd posts the form with the stored user id. On a "200" reply the activity sets
 * result code 276 and finishes. onStart and onStop pass STATIC_ID, 24 when editing and 23
 * otherwise, to the BaseActivity methods httpIn and httpOut.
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

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.AddressPickTask;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

/**
 * 编辑地址
 */
public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ada_save_tv)
    TextView adaSaveTv;
    @BindView(R.id.ead_name_et)
    EditText eadNameEt;
    @BindView(R.id.ead_phone_et)
    EditText eadPhoneEt;
    @BindView(R.id.ead_part_tv)
    TextView eadPartTv;
    @BindView(R.id.ead_detail_et)
    EditText eadDetailEt;
    private EditAddressActivity mContext;
    /**
     * Read from the "type" extra, defaulting to 0 when missing, so the add flow is used.
     */
    private int type;
    /**
     * Null when the intent has no "addressBean" extra, and then the form starts empty.
     */
    private AddressListBean.DataBean databean;
    /**
     * The bean's id, sent as "id" only in edit mode; it stays 0 when no bean was passed.
     */
    private int addId;
    /**
     * onCreate always overwrites this before onStart reads it, with 24 for edit and 23 for add.
     */
    private int STATIC_ID = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_address_edit);
        ButterKnife.bind(this);
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
        // The pre-fill below depends only on the bean being present, not on type, so an add screen
        // given a bean also starts filled in.
        databean = (AddressListBean.DataBean) getIntent().getSerializableExtra("addressBean");

        if (databean != null) {
            eadNameEt.setText(databean.getUser_name());
            eadPhoneEt.setText(databean.getPhone());
            eadPartTv.setText(databean.getArea());
            eadDetailEt.setText(databean.getDetail());
            addId = databean.getId();
        }

        // STATIC_ID has to be set here, in onCreate, because onStart runs afterwards and passes it
        // to httpIn.
        if (type == 1) {
            titleTv.setText("编辑地址");
            STATIC_ID = 24;
        } else {
            titleTv.setText("新增地址");
            STATIC_ID = 23;

        }

        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    @OnClick({R.id.back_iv, R.id.ada_save_tv, R.id.ead_part_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ead_part_tv:
                onAddressPicker();
                break;
            case R.id.ada_save_tv:
                preClick();
                break;
        }
    }

    /**
     * 提交前验证
     */
    private void preClick() {
        if (TextUtils.isEmpty(eadNameEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入姓名");
            return;
        }

        // The empty test uses the raw text, and the format check below uses the trimmed number;
        // both must pass before the area is checked.
        if (TextUtils.isEmpty(eadPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }

        if (!CheckUtil.isMobileNO(eadPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        // The area text is only set by the picker or the pre-fill, so an empty field means no area
        // has been chosen.
        if (TextUtils.isEmpty(eadPartTv.getText())) {
            MyUtil.mytoast(mContext, "请选择地区");
            return;
        }


        if (TextUtils.isEmpty(eadDetailEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入详细地址");
            return;
        }
        saveadd();

    }

    private void saveadd() {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("user_name", eadNameEt.getText().toString().trim());
        params.put("phone", eadPhoneEt.getText().toString().trim());
        params.put("area", eadPartTv.getText().toString().trim());
        params.put("detail", eadDetailEt.getText().toString().trim());
        // Edit mode adds the id and, through the same type test, posts to editAddress; otherwise
        // the request goes to addAddress without an id.
        if (type == 1) {
            params.put("id", addId);
        }

        OkGo.<String>post((type == 1) ? "https://property-api.example/api/users/editAddress?"
                        : "https://property-api.example/api/users/addAddress?")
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

                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "操作成功");
                            // Result code 276 lets the calling screen tell a saved address apart
                            // from a plain back press.
                            setResult(276);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception's message, which String.valueOf turns into "null"
                        // when there is none, or the response body when no exception is present.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * 地址选择器
     */
    public void onAddressPicker() {

        AddressPickTask task = new AddressPickTask(this);

        // With both flags false the picker shows all three levels: province, city and county.
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyUtil.mytoast(mContext, "数据初始化失败");
            }

            @Override
            public void onAddressPicked( Province province, City city,  County county) {
                // The names are joined with no separator: province 北京, city 北京 and county 东城 give
                // 北京北京东城, and with no county the text is just 北京北京.
                if (county == null) {
                    eadPartTv.setText(province.getAreaName() +""+  city.getAreaName());
                } else {
                    eadPartTv.setText(province.getAreaName() +""+  city.getAreaName() +""+   county.getAreaName());
                }
            }
        });
        // Starts the picker task with three area names; its result arrives in the callback set
        // above.
        task.execute("北京", "北京", "东城");
    }

    @Override
    protected void onStart() {
        super.onStart();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same STATIC_ID that onStart passed to httpIn, so the value chosen in onCreate
        // covers the whole visible period.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
