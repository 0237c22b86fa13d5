/*
 * Submits one patrol record for the plan passed in as JSON under the intent extra "plan". The
 * screen shows the plan details and lists its check points so the guard can pick one. The guard
 * then takes or chooses a single photo through PictureSelector. Submitting first uploads the
 * compressed photo. It then posts the record with the returned file path, the stored user id, the
 * plan id and the chosen point id. The loading dialog opened on submit stays up across both
 * requests and is closed by whichever step ends the chain. On success the screen finishes with
 * result 340.
 */
package com.lornenia.xinjiangproperty.securitystaff.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.install.GlideApp;
import com.lornenia.xinjiangproperty.securitystaff.adpter.CheckAdapter;
import com.lornenia.xinjiangproperty.securitystaff.bean.CheckBean;
import com.lornenia.xinjiangproperty.securitystaff.bean.SinglePicBean;
import com.lornenia.xinjiangproperty.securitystaff.bean.TaskSeBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 执行巡逻任务：选择巡逻点，拍照上传，提交巡逻记录
 */
public class CarryTaskActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    private LinearLayout titleLlt;
    private TextView titleTv;
    private TextView ctPointTv;
    private ImageView ctImgIv;

    private CarryTaskActivity mContext;
    /**
     * Parsed once in onCreate. initNormal and initRV read it directly, so the plan extra is
     * required.
     */
    private TaskSeBean.DataBean.PlansBean plan;
    /**
     * The adapter holds this same list, so a clicked position indexes straight into it.
     */
    private ArrayList<CheckBean> datalist;
    /**
     * Null until a row is tapped; while null, submit is refused.
     */
    private CheckBean checkBean;//选中的巡逻点
    /**
     * Set from the compressed path of the picked image; while null, submit is refused.
     */
    private String pathImg;//巡逻点照片
    private Dialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4_carry_task);
        mContext = this;
        plan = new Gson().fromJson(getIntent().getStringExtra("plan"), TaskSeBean.DataBean.PlansBean.class);

        backIv = findViewById(R.id.back_iv);
        titleLlt = findViewById(R.id.title_llt);
        titleTv = findViewById(R.id.title_tv);
        ctPointTv = findViewById(R.id.ct_point_tv);
        ctImgIv = findViewById(R.id.ct_img_iv);
        backIv.setOnClickListener(this);
        ctImgIv.setOnClickListener(this);
        findViewById(R.id.ct_btn_tv).setOnClickListener(this);

        initNormal();
        initRV();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its content sits below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        // Status "1" shows as night shift and any other value as day shift. maincontent passes
        // through MyUtil.outH5sign before display.
        titleTv.setText(plan.getName());
        ((TextView) findViewById(R.id.ct_address_tv)).setText(plan.getGatesentry().getName());
        ((TextView) findViewById(R.id.ct_flight_tv)).setText("1".equals(plan.getStatus()) ? "夜班" : "白班");
        ((TextView) findViewById(R.id.ct_time_tv)).setText(plan.getStarttime_text() + " - " + plan.getEndtime_text());
        ((TextView) findViewById(R.id.ct_content_tv)).setText(MyUtil.outH5sign(plan.getMaincontent()));
    }

    private void initRV() {
        datalist = new ArrayList<>();
        // When checknames is absent from the JSON, the list stays empty and no point can be
        // chosen.
        if (plan.getChecknames() != null) {
            datalist.addAll(plan.getChecknames());
        }
        RecyclerView ctPointRv = findViewById(R.id.ct_point_rv);
        CheckAdapter checkAdapter = new CheckAdapter(mContext, datalist);
        ctPointRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ctPointRv.setAdapter(checkAdapter);
        checkAdapter.setOnOneClick(new CheckAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // Only records the choice; nothing is sent until submit.
                checkBean = datalist.get(position);
                ctPointTv.setText(checkBean.getName());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ct_img_iv://拍照
                // Opens the gallery with a camera entry, limited to one image, saved as png with
                // compression on. The pick returns to onActivityResult under request code 272.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(3)
                        .isCamera(true)
                        .imageFormat(".png")
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(272);
                break;
            case R.id.ct_btn_tv://提交
                // A false result from MyUtil.isFastClick drops this tap before any checks.
                if (!MyUtil.isFastClick()) {
                    return;
                }
                if (checkBean == null) {
                    MyUtil.mytoast(mContext, "请选择巡逻点");
                    return;
                }
                if (pathImg == null) {
                    MyUtil.mytoast(mContext, "请拍摄巡逻点照片");
                    return;
                }
                // httpUpPic closes this dialog on a failed upload, otherwise httpCheck closes it
                // when it answers.
                mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
                httpUpPic();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks matter: other results reaching this screen must not replace the photo.
        if (resultCode == Activity.RESULT_OK && requestCode == 272) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Since compression is on, the compressed file is used for both upload and preview.
            // Only the first item is read, matching maxSelectNum(1).
            pathImg = selectList.get(0).getCompressPath();
            GlideApp.with(mContext).load(new File(pathImg)).into(ctImgIv);
        }
    }

    /**
     * 上传巡逻点照片
     */
    private void httpUpPic() {
        HttpParams params = new HttpParams();
        // The photo is sent as a file under the form key "file".
        params.put("file", new File(pathImg));
        OkGo.<String>post("https://vs.property.example/api/upload/uploadImg?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        // The body is parsed as BaseBean only to read code. On "200" it is parsed
                        // again as SinglePicBean, and the stored path goes straight to httpCheck
                        // while the dialog stays open.
                        if ("200".equals(baseBean.getCode())) {
                            SinglePicBean pic = new Gson().fromJson(json, SinglePicBean.class);
                            httpCheck(pic.getData().getFilePath());
                        } else {
                            LoaddingUtils.closeDialog(mLoadDialog);
                            MyUtil.mytoast(mContext, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        Throwable exception = response.getException();
                        // Shows the exception message when one exists, otherwise the raw response
                        // body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * 提交巡逻记录
     */
    private void httpCheck(String checkimage) {
        HttpParams params = new HttpParams();
        // Falls back to an empty uid when none is stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("plan_id", plan.getId());
        params.put("checkname_id", checkBean.getId());
        params.put("checkimage", checkimage);
        OkGo.<String>post("https://vs.property.example/api/guard/addCheck?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        // Closing the dialog before reading the code ends it on both outcomes.
                        LoaddingUtils.closeDialog(mLoadDialog);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        if ("200".equals(baseBean.getCode())) {
                            MyUtil.mytoast(mContext, "提交成功");
                            // Result code 340 lets the calling screen detect a successful
                            // submission.
                            setResult(340);
                            finish();
                        } else {
                            // The screen stays open with the point and photo kept, so a retry
                            // uploads the photo again before posting.
                            MyUtil.mytoast(mContext, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }
}
