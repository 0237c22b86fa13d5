/*
 * Lets the user rate a repair request with stars and a text comment and sends both. The request id
 * comes from the intent and the user id from stored preferences. The comment is required; on a
 * "200" reply the screen reports success to its caller and closes, otherwise it stays open and
 * shows the server's message.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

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

/**
 * 评价报修：星级 + 评价内容，提交后返回 292
 */
public class JYDemandEvaActivity extends BaseActivity implements View.OnClickListener {

    private JYDemandEvaActivity mContext;
    private LinearLayout titleLlt;
    private RatingBar rating;
    private EditText etComment;
    //报修单id
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_demand_eva_layout);
        mContext = this;
        id = getIntent().getStringExtra("id");

        ImageView backImg = findViewById(R.id.back_img);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        TextView tvCommit = findViewById(R.id.tv_commit);
        titleLlt = findViewById(R.id.title_llt);
        rating = findViewById(R.id.rating);
        etComment = findViewById(R.id.et_comment);
        toolbarTitle.setText("评价");
        backImg.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_commit:
                // The text is trimmed before the check, so a comment made only of spaces counts as
                // empty and no request is sent.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入评价内容");
                    return;
                }
                httpEva();
                break;
            default:
                break;
        }
    }

    private void httpEva() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);
        params.put("id", id, new boolean[0]);
        // Stars are truncated to a whole number, so a 3.5 rating is sent as 3.
        params.put("stars", (int) rating.getRating(), new boolean[0]);
        params.put("comment", etComment.getText().toString().trim(), new boolean[0]);
        OkGo.<String>post("https://vs.property.example/api/users/repairComment?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        // Only "200" counts as success. setResult is called before finish so the
                        // code reaches the caller's onActivityResult.
                        if ("200".equals(baseBean.getCode())) {
                            MyUtil.mytoast(mContext, "评价成功");
                            setResult(292);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message, or the raw body when there is no exception.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }
}
