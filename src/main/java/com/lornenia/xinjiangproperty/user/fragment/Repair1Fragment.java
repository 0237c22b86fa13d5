/*
 * Collects a repair request (estate, room, contact name and phone, visit time, description and up
 * to three photos) and posts it to the server. Estate and room come back from picker screens
 * through onActivityResult, which fills partId/roomId and their labels; the visit time comes from
 * a date-time wheel. Submitting runs preClick's checks and opens a loading dialog. It then uploads
 * photos first when any are chosen and sends the repair form with the returned image strings, and
 * every final callback closes the dialog. A panel tap checks the stored user type, and any
 * EventBus event received while the fragment is started hides the overlay panels.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.bean.MutlimgBean;
import com.lornenia.xinjiangproperty.custem.MessageEvent;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.CheckPartActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyRoomActivity;
import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.IDialogListener;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.SureCancleDialog;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.BottomHandlerActivity;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.IDialogBottomListener;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报修页面
 */
public class Repair1Fragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.irw_ok_tv)
    TextView irwOkTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.irw_checkpart_tv)
    TextView irwCheckpartTv;
    @BindView(R.id.irw_checkpart_llt)
    LinearLayout irwCheckpartLlt;
    @BindView(R.id.irw_checkroom_tv)
    TextView irwCheckroomTv;
    @BindView(R.id.irw_checkroom_llt)
    LinearLayout irwCheckroomLlt;
    @BindView(R.id.irw_name_et)
    EditText irwNameEt;
    @BindView(R.id.irw_phone_et)
    EditText irwPhoneEt;
    @BindView(R.id.irw_time_tv)
    TextView irwTimeTv;
    @BindView(R.id.irw_time_llt)
    LinearLayout irwTimeLlt;
    @BindView(R.id.irw_content_et)
    EditText irwContentEt;
    @BindView(R.id.irw_img_rv)
    RecyclerView irwImgRv;
    @BindView(R.id.irw_toauthen_tv)
    TextView irwToauthenTv;
    @BindView(R.id.irw_authen_llt)
    LinearLayout irwAuthenLlt;
    @BindView(R.id.check_repair_llt)
    LinearLayout checkRepairLlt;
    private Context mContext;
    /**
     * Selected photos; the same list object is handed to the grid adapter, preselected in the
     * gallery picker and read by preClick, so whenever onActivityResult replaces it the new list
     * must be set on the adapter again.
     */
    private List<LocalMedia> selectList;
    private GridImageAdapter adapter;
    /**
     * Created in preClick before any request and closed by whichever network callback ends the
     * submission.
     */
    private Dialog mLoadDialog;
    private String partName;//  选择小区姓名
    /**
     * Starts from the stored default estate in initRV and is overwritten when the estate picker
     * returns; sent as cid.
     */
    private int partId;//  选择小区id
    /**
     * Stays 0 until the room picker result arrives; sent as hid.
     */
    private int roomId;
    private String roonName;

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read back.
     */
    public static Repair1Fragment newInstance() {
        Bundle args = new Bundle();

        Repair1Fragment fragment = new Repair1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied here.
        View view = inflater.inflate(R.layout.fragment1_repair_report, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before initNormal and initRV, which both use mContext.
        mContext = getContext();

        initNormal();
        initRV();
        return view;
    }

    @Override
    public void initNormal() {
        // Must exist before initRV hands it to the adapter.
        selectList = new ArrayList<>();
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        checkRepairLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user type the default empty string falls to the else branch,
                // which just hides the panel.
                String userType = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                // Only the stored types "0" and "5" get the bind prompt; any other value hides the
                // panel on tap.
                if ("0".equals(userType) || "5".equals(userType)) {
                    SureCancleDialog.create(mContext).beginShow("", "", "选择绑定", "非住户无法使用该功能。绑定房屋后即可使用，现在去绑定吗？", new IDialogListener() {
                        @Override
                        public void onSure() {
                            // The bottom sheet's first two choices both open the estate picker
                            // with request code 291 and differ only in the "where" extra (4 or 2);
                            // the third choice does nothing.
                            BottomHandlerActivity.create(getActivity()).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
                                @Override
                                public void onOne() {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, CheckPartActivity.class);
                                    intent.putExtra("where", 4);
                                    startActivityForResult(intent, 291);

                                }

                                @Override
                                public void onTwo() {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, CheckPartActivity.class);
                                    intent.putExtra("where", 2);
                                    startActivityForResult(intent, 291);

                                }

                                @Override
                                public void onThree() {

                                }
                            });

                        }
                    });

                } else {
                    checkRepairLlt.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners; any later callback that touches
        // them would see null.
        unbinder.unbind();
    }

    @OnClick({R.id.irw_ok_tv, R.id.irw_checkpart_llt, R.id.irw_checkroom_llt, R.id.irw_time_llt, R.id.irw_toauthen_tv, R.id.irw_authen_llt})
    public void onViewClicked(View view) {
        // One handler for the six ids wired in the binding class; the estate and room pickers are
        // started with request codes 275 and 276.
        switch (view.getId()) {
            case R.id.irw_ok_tv://提交
                preClick();

                break;
            case R.id.irw_checkpart_llt://选择小区
                Intent intent = new Intent();
                intent.setClass(mContext, CheckPartActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 275);

                break;
            case R.id.irw_checkroom_llt://选择房屋
                Intent intent2 = new Intent();
                intent2.setClass(mContext, JYMyRoomActivity.class);
                intent2.putExtra("type", 1);
                startActivityForResult(intent2, 276);
                break;
            case R.id.irw_time_llt://日期选择
                onYearMonthDayTimePicker();

                break;
            case R.id.irw_toauthen_tv:
                //去认证
                botomUP(mContext);

                break;
            case R.id.irw_authen_llt:

                break;
        }
    }

    /**
     * Validates the form in display order and stops at the first gap with a toast, so only one
     * message shows per tap; the phone must also pass CheckUtil.isMobileNO after trimming. Only
     * when every check passes is the loading dialog opened and the request chain started.
     */
    private void preClick() {
        // Proceeds only when MyUtil.isFastClick returns true; otherwise the tap is ignored with no
        // message.
        if (!MyUtil.isFastClick()) {
            return;
        }
        // The estate and room checks read the label text, not partId or roomId, so the labels set
        // from picker results are what count.
        if (TextUtils.isEmpty(irwCheckpartTv.getText())) {
            MyUtil.mytoast(mContext, "请选择小区");
            return;
        }
        if (TextUtils.isEmpty(irwCheckroomTv.getText())) {
            MyUtil.mytoast(mContext, "请选择房屋");
            return;
        }
        if (TextUtils.isEmpty(irwNameEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(irwPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(irwPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(irwTimeTv.getText())) {
            MyUtil.mytoast(mContext, "请选择上门时间");
            return;
        }
        if (TextUtils.isEmpty(irwContentEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请简单描述");
            return;
        }
        // Opened before branching so both paths share one dialog that the final callback closes.
        mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
        // With photos, the upload runs first and chains into httpTorepair; without photos, the
        // form is sent at once with an empty image list.
        if (selectList.size() > 0) {
            httpMutiPic(selectList);
        } else {
            httpTorepair(new ArrayList<>());
        }

    }

    /**
     * 上传图片
     *
     * @param selectList
     */
    private void httpMutiPic(List<LocalMedia> selectList) {
        // Every file goes under the same "files[]" key, so the server receives them as one
        // multi-value field in selection order.
        PostRequest<String> post = OkGo.post("https://property.example/api/upload/uploadImgs?");
        for (int i = 0; i < selectList.size(); i++) {
            // Uses the compressed copy's path, which the picker produces because it is opened with
            // compress(true).
            post.params("files[]", new File(selectList.get(i).getCompressPath()));

        }

        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                // Parsed twice: first as BaseBean for code and msg, then, only on "200", as
                // MutlimgBean to read the data list.
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    MutlimgBean mutlimgBean = new Gson().fromJson(json, MutlimgBean.class);
                    List<String> data = mutlimgBean.getData();

                    ArrayList<String> duoUrl = new ArrayList<>();
                    duoUrl.addAll(data);

                    httpTorepair(duoUrl);
                } else {
                    // A rejected upload ends the submission here, and the form is never sent.
                    LoaddingUtils.closeDialog(mLoadDialog);
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport errors close the dialog and toast the raw response body.
                LoaddingUtils.closeDialog(mLoadDialog);
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });


    }

    /**
     * Reads the form fields at call time, so edits made while photos upload are included in what
     * is sent.
     */
    private void httpTorepair(ArrayList<String> duoUrl) {
        HttpParams params = new HttpParams();
        // Every field is added with an empty boolean array as the third argument; the uid comes
        // from preferences with an empty default.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);//  用户ID
        params.put("cid", partId, new boolean[0]);//  小区ID
        params.put("hid", roomId, new boolean[0]);//  房屋ID
        params.put("name", irwNameEt.getText().toString().trim(), new boolean[0]);//  报修人姓名
        params.put("tel", irwPhoneEt.getText().toString().trim(), new boolean[0]);//  报修人电话
        params.put("deal_time", irwTimeTv.getText().toString().trim(), new boolean[0]);//  上门时间
        params.put("content", irwContentEt.getText().toString().trim(), new boolean[0]);//  报修内容
        // The image strings are joined by MyUtil.arrToString; with no photos an empty list is
        // passed in.
        params.put("img", MyUtil.arrToString(duoUrl), new boolean[0]);//  相关图片
        PostRequest<String> post = OkGo.post("https://property.example/api/order/repair?");
        post.params(params);

        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                // The dialog closes before the body is parsed, for both success and failure codes;
                // the form is not cleared after success.
                LoaddingUtils.closeDialog(mLoadDialog);

                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    MyUtil.mytoast(mContext, "发布成功");
                } else {
                    MyUtil.mytoast(mContext, msg);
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

    /**
     * 日期选择
     */
    public void onYearMonthDayTimePicker() {
        DateTimePicker picker = new DateTimePicker(getActivity(), 3);
        // The range starts today; Calendar.MONTH is zero-based, so 1 is added (January gives 0 + 1
        // = 1).
        picker.setDateRangeStart(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Together with the time range below, any minute from 00:00 to 23:59 on any day up to the
        // end date can be picked.
        picker.setDateRangeEnd(2050, 12, 31);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTopLineColor(getResources().getColor(R.color.colorMainBlue));
        picker.setLabelTextColor(getResources().getColor(R.color.colorMainBlue));
        picker.setDividerColor(getResources().getColor(R.color.colorMainBlue));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picked parts as year-month-day hour:minute and appends ":00" seconds;
                // this string is sent unchanged as deal_time.
                irwTimeTv.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
            }
        });
        picker.show();
    }

    private void initRV() {
        // Three columns, matching setSelectMax(3) here and the picker's maxSelectNum(3).
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        irwImgRv.setLayoutManager(manager);
        // The add-photo callback is the field below; field initializers run during construction,
        // so it is already set when this runs.
        adapter = new GridImageAdapter(mContext, onAddPicClickListener, 0);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        irwImgRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens only when photos exist and starts at the tapped position.
                if (selectList.size() > 0) {
                    PictureSelector.create(Repair1Fragment.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                }
            }
        });

        // Default estate id from preferences; Integer.parseInt throws NumberFormatException for
        // text that is not a number, so the stored id must be numeric.
        String storedPartId = SharedPreferencesHelper.getString(MeConstant.PART_ID, "");
        if (!TextUtils.isEmpty(storedPartId)) {
            partId = Integer.parseInt(storedPartId);
        }
        partName = SharedPreferencesHelper.getString(MeConstant.COMMUNITYS, "");//默认成默认小区
        irwCheckpartTv.setText(partName);
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery with the current list preselected, so the result replaces the
            // whole selection rather than adding to it; it allows one to three images, the camera
            // and compressed output, and the result arrives in onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(Repair1Fragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .imageFormat(".png")
                    .compress(true)
                    .synOrAsy(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);


        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo result is filtered on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //拍照的照片
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                // Gives the adapter the new list object, keeping the adapter and preClick on the
                // same selection.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
        // Branches on resultCode, not requestCode: a result code of 275 updates the estate and 276
        // the room, regardless of the RESULT_OK test above.
        switch (resultCode) {
            case 275://小区
                // A missing extra gives id 0.
                partId = data.getIntExtra("partId", 0);
                partName = data.getStringExtra("partName");
                irwCheckpartTv.setText(partName);

                break;
            case 276://房屋
                roomId = data.getIntExtra("roomId", 0);
                roonName = data.getStringExtra("roonName");

                irwCheckroomTv.setText(roonName);

                break;
        }

    }

    /**
     * Delivered on the main thread; any MessageEvent, whatever its content, hides both panels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        irwAuthenLlt.setVisibility(View.GONE);
        checkRepairLlt.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

}
