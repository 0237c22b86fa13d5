/*
 * Adds a shop goods category, or renames an existing one, under a chosen first-level category.
 * With intent extra type 0 the screen starts blank in add mode. Any other type prefills the parent
 * name and id and the old category name and id, and switches STATIC_ID from 75 to 76. Tapping the
 * parent row opens CheckTaskActivity to pick a parent, and the pick comes back through
 * onActivityResult. The confirm button posts to the add or the edit endpoint. Either request
 * closes the screen with result 20 when the server answers code "200".
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.content.Intent;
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
import com.lornenia.xinjiangproperty.securitystaff.activity.CheckTaskActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

/**
 * 编辑商城分类
 *
 */
public class EditCateActivity extends BaseActivity {

    private EditCateActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.rg_checkpart_llt)
    LinearLayout rgCheckpartLlt;
    @BindView(R.id.rg_part_tv)
    TextView rgPartTv;
    @BindView(R.id.sge_namw_et)
    EditText sgeNamwEt;
    @BindView(R.id.sure_btn)
    Button sureBtn;

    /**
     * Id of the chosen first-level category, sent as cid. It is 0 until an intent extra or a pick
     * from CheckTaskActivity sets it.
     */
    private int idGoods;
    /**
     * Id of the category being edited. Only httEditCate sends it, as id.
     */
    private int oldId;
    private String oldName;
    private String name;
    private int type;
    /**
     * Replaced in onCreate, with 75 in add mode and 76 otherwise, before onStart passes it to
     * httpIn; onStop looks up the OnePieceCache piece under the same value.
     */
    private int STATIC_ID = 75;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_edit_cate);
        ButterKnife.bind(this);
        mContext = this;

        type = getIntent().getIntExtra("type", 0);
        // Only type 0 takes the add setup. Every other value reads the four extras, and a missing
        // int defaults to 0. onViewClicked, however, sends the edit request only for type 1.
        if (type == 0) {
            titleTv.setText(R.string.addgoodscate);
            STATIC_ID = 75;
        } else {
            oldName = getIntent().getStringExtra("oldName");
            oldId = getIntent().getIntExtra("oldId", 0);
            name = getIntent().getStringExtra("oneName");
            idGoods = getIntent().getIntExtra("oneId", 0);
            rgPartTv.setText(name);
            sgeNamwEt.setText(oldName);
            STATIC_ID = 76;
        }
        initNormal();
    }

    @Override
    public void initNormal() {
        // Passes 0 as the colour argument, where the other screens pass R.color.colorWhite.
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.rg_checkpart_llt, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rg_checkpart_llt:
                //选择一级分类
                Intent intent = new Intent();
                intent.setClass(mContext, CheckTaskActivity.class);
                // onActivityResult applies the pick only when the result code is 291; the request
                // code 291 given here is not checked.
                intent.putExtra("type", 7);
                startActivityForResult(intent, 291);
                break;
            case R.id.sure_btn:
                // The request is sent only when MyUtil.isFastClick returns true.
                if (MyUtil.isFastClick()) {
                    if (type == 1) {
                        //修改
                        httEditCate();
                    } else {
                        //添加
                        httAddCate();
                    }
                }
                break;
        }
    }

    /**
     * 添加分类
     */
    private void httAddCate() {
        // Adding requires the parent row to show a name. An empty category name returns without
        // any toast.
        if (TextUtils.isEmpty(rgPartTv.getText())) {
            MyUtil.mytoast(mContext, "请选择一级分类");
            return;
        }
        if (TextUtils.isEmpty(sgeNamwEt.getText())) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        params.put("name", sgeNamwEt.getText().toString().trim());
        // cid carries the parent id last set from the intent or from onActivityResult.
        params.put("cid", idGoods);
        String cateurl = "https://api.example/api/shop/addGoodscategory?";
        OkGo.<String>post(cateurl)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // Success depends only on the parsed code equalling "200". Other codes
                        // toast the server's msg and keep the screen open.
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "添加成功");
                            // Result 20 is the same for add and edit, so the caller cannot tell
                            // which one happened from the code.
                            setResult(20);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one; otherwise it shows the
                        // raw response body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * 编辑分类
     */
    private void httEditCate() {
        // Editing does not check the parent row, because it was prefilled from the intent. An
        // empty name returns without any toast.
        if (TextUtils.isEmpty(sgeNamwEt.getText())) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        params.put("name", sgeNamwEt.getText().toString().trim());
        // id names the category being changed, and cid its parent, which may have been re-picked
        // since the screen opened.
        params.put("id", oldId);
        params.put("cid", idGoods);
        String cateurl = "https://api.example/api/shop/editGoodscategory?";
        OkGo.<String>post(cateurl)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body());
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // Result 20 tells the caller to reload; any non-"200" code toasts msg and
                        // leaves the form as it is.
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "编辑成功");
                            setResult(20);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The picker's data must carry name and id extras; a
        // missing id becomes 0.
        if (resultCode == 291) {
            name = data.getStringExtra("name");
            idGoods = data.getIntExtra("id", 0);
            rgPartTv.setText(name);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // STATIC_ID was already chosen in onCreate, so add and edit register under different keys.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
