/*
 * Collects a merchant's application to open a shop and submits it in two network steps. The
 * launching intent's type extra decides whether a review-status notice is shown in noLlt.
 * Categories load from the server at start and feed a single-choice picker whose chosen id goes
 * into proId; a province/city/county picker fills the area text, and a grid lets the user pick up
 * to three images into selectList. On submit, preClick checks the fields in order, httpMutiPic
 * uploads the compressed images, and only a "200" code from that upload leads to httpUpCheck,
 * which posts the form with the returned image strings and finishes with result code 274 on
 * success. A single loading dialog in mLoadDialog spans both requests.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.OptionPicker;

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
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.bean.MutlimgBean;
import com.lornenia.xinjiangproperty.custem.AddressPickTask;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.AroundCateBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请开店
 */
public class ApplyShopActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous callbacks below can pass it where a Context is needed.
     */
    private ApplyShopActivity mContext;
    /**
     * The view fields below are filled by ApplyShopActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate; they are null before that call and after unbind.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.vcd_shopname_tv)
    EditText vcdShopnameTv;
    @BindView(R.id.vcd_name_tv)
    EditText vcdNameTv;
    @BindView(R.id.vcd_phone_tv)
    EditText vcdPhoneTv;
    @BindView(R.id.vcd_part_tv)
    TextView vcdPartTv;
    @BindView(R.id.vcd_part_llt)
    LinearLayout vcdPartLlt;
    @BindView(R.id.vcd_detailaddress_tv)
    EditText vcdDetailaddressTv;
    @BindView(R.id.vcd_img_rv)
    RecyclerView vcdImgRv;
    @BindView(R.id.vcd_xieyi_tv)
    TextView vcdXieyiTv;
    @BindView(R.id.vcd_btn_tv)
    TextView vcdBtnTv;
    @BindView(R.id.show_nsv)
    NestedScrollView showNsv;
    @BindView(R.id.no_sign_tv)
    TextView noSignTv;
    @BindView(R.id.no_retry_tv)
    TextView noRetryTv;
    @BindView(R.id.no_llt)
    LinearLayout noLlt;
    @BindView(R.id.vcd_profess_tv)
    TextView vcdProfessTv;
    @BindView(R.id.vcd_profess_llt)
    LinearLayout vcdProfessLlt;


    /**
     * Created in preClick just before the upload. It is closed at every end of the two-request
     * chain except the upload's success, which leaves it open for httpUpCheck.
     */
    private Dialog mLoadDialog;
    //图片选择
    private List<LocalMedia> selectList;
    /**
     * Shows selectList in vcdImgRv; onActivityResult hands it each newly chosen list.
     */
    private GridImageAdapter adapter;

    //0 通用 1审核中 2审核失败
    private int type;
    /**
     * Id of the category picked in onSinglePicker, sent as cid. preClick refuses to submit while
     * vcdProfessTv is empty, and onOptionPicked sets that text together with this id.
     */
    private int proId;
    /**
     * Categories from httpCate in server order; the picker's index maps straight back into this
     * list.
     */
    private ArrayList<AroundCateBean.DataBean> catelist;
    /**
     * Names copied from catelist in httpCate; onSinglePicker builds its labels from catelist
     * instead.
     */
    private ArrayList<String> cateName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);
        // Binding must run before anything below touches the view fields, or they would still be
        // null.
        ButterKnife.bind(this);
        mContext = this;

        // Type 0, which is also the value when the extra is absent, changes nothing here. Type 1
        // shows the under-review message without a retry button. Type 2 shows the rejection
        // message plus a retry button, and that button hides the notice.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            noSignTv.setText("您的资料正在审核中，请耐心等待");
            noLlt.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            noLlt.setVisibility(View.VISIBLE);
            noSignTv.setText("抱歉，您提交的资料未通过审核，请重新填写");
            noRetryTv.setVisibility(View.VISIBLE);
        }
        // initNormal must run before initRV, because the adapter receives selectList, which
        // initNormal creates.
        initNormal();
        initRV();
        // Started now so categories are usually loaded before the user opens the industry picker;
        // onSinglePicker shows a message if they are not.
        httpCate();
    }

    @Override
    public void initNormal() {
        catelist = new ArrayList<>();
        cateName = new ArrayList<>();
        selectList = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height keeps the title row clear of the status bar
        // area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Single handler for the six clickable views wired in ApplyShopActivity_ViewBinding.
     */
    @OnClick({R.id.back_iv, R.id.no_retry_tv, R.id.vcd_btn_tv, R.id.vcd_part_llt,R.id.vcd_profess_llt,R.id.vcd_xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.no_retry_tv:
                // Hides only the notice, so a rejected applicant can edit and resubmit the form
                // below it.
                noLlt.setVisibility(View.GONE);
                break;
            case R.id.vcd_btn_tv:
                preClick();
                break;
            case R.id.vcd_part_llt:
                onAddressPicker();
                break;
            case R.id.vcd_profess_llt:
                onSinglePicker();
                break;
            case R.id.vcd_xieyi_tv:
                // Opens WebActivity and passes tranId and webType as fixed literal extras.
                Intent it = new Intent();
                it.setClass(mContext,WebActivity.class);
                it.putExtra("tranId","1");
                it.putExtra("webType",2);
                startActivity(it);
                break;
        }
    }

    /**
     * 上传资料
     */
    private void preClick() {
        // Checks run in screen order and stop at the first failure, so each tap shows at most one
        // message. Trimmed fields treat whitespace-only input as empty.
        if (TextUtils.isEmpty(vcdShopnameTv.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入商家名称");
            return;
        }
        if (TextUtils.isEmpty(vcdNameTv.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入联系人姓名");
            return;
        }
        // Only the untrimmed text is tested for emptiness here; the trimmed value is what goes to
        // isMobileNO.
        if (TextUtils.isEmpty(vcdPhoneTv.getText())) {
            MyUtil.mytoast(mContext, "请输入手机号");
            return;
        }
        //校验手机号
        if (!CheckUtil.isMobileNO(vcdPhoneTv.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(vcdProfessTv.getText())) {
            MyUtil.mytoast(mContext, "请选择行业");
            return;
        }
        // vcdPartTv is written by onAddressPicked, so this check asks for an address pick.
        if (TextUtils.isEmpty(vcdPartTv.getText())){
            MyUtil.mytoast(mContext,"请选择地区");
            return;
        }
        if (TextUtils.isEmpty(vcdDetailaddressTv.getText().toString().trim())){
            MyUtil.mytoast(mContext,"请输入详细地址");
            return;
        }
        // Requires at least one image; the picker caps the list at three.
        if (selectList.size()<1){
            MyUtil.mytoast(mContext,"至少上传一张门面图片");
            return;
        }
        mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
        httpMutiPic(selectList);
    }

    /**
     * Second step, reached only after the image upload returned code "200". list holds the strings
     * the upload returned, joined into a single image parameter by MyUtil.arrToString. The other
     * fields are read from the views at this moment, so edits made while the upload ran are
     * included.
     */
    private void httpUpCheck(ArrayList<String> list) {
        HttpParams params = new HttpParams();
        // An absent stored uid is sent as an empty string.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("name", vcdShopnameTv.getText().toString().trim());
        params.put("pepole", vcdNameTv.getText().toString().trim());
        params.put("phone", vcdPhoneTv.getText().toString().trim());
        params.put("cid", proId);
        params.put("area", vcdPartTv.getText().toString().trim());
        params.put("address", vcdDetailaddressTv.getText().toString().trim());
        params.put("image",MyUtil.arrToString(list));
        OkGo.<String>post("https://service.example/api/shop/check?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        // Success is decided by code equalling the string "200". Any other code
                        // keeps the form open and shows msg.
                        BaseBean bb = new Gson().fromJson(data, BaseBean.class);
                        String code = bb.getCode();
                        String msg = bb.getMsg();
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, msg);
                            // Result code 274 tells the launching activity that the application
                            // was accepted, before this screen closes.
                            setResult(274);
                            finish();
                        }else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one, otherwise the raw
                        // response body.
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * Appends to catelist and cateName without clearing them, and is called only from onCreate. A
     * null or empty data list leaves onSinglePicker with nothing to offer.
     */
    private void httpCate() {
        OkGo.<String>get("https://service.example/api/service/category?")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        AroundCateBean bb = new Gson().fromJson(data, AroundCateBean.class);
                        String code = bb.getCode();
                        String msg = bb.getMsg();
                        if ("200".equals(code)) {
                            List<AroundCateBean.DataBean> datalist = bb.getData();
                            if (datalist != null && datalist.size() > 0) {
                                catelist.addAll(datalist);
                                for (AroundCateBean.DataBean db : catelist) {
                                    cateName.add(db.getName());
                                }
                            }
                        }else {
                            MyUtil.mytoast(mContext,msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * First step: sends every selected image in one multipart POST under the repeated key files[].
     * It reads each image's compressed path, which onAddPicClick requests from the picker through
     * compress(true).
     */
    private void httpMutiPic(final List<LocalMedia> mediaFiles) {
        PostRequest post = OkGo.<String>post("https://service.example/api/upload/uploadImgs?");
        for (int i = 0; i < mediaFiles.size(); i++) {
            post.params("files[]", new File(mediaFiles.get(i).getCompressPath()));
        }
        post.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Logger.e(data);
                        // The body is parsed twice: as BaseBean for code and msg, then as
                        // MutlimgBean for the list of uploaded image strings.
                        BaseBean bb = new Gson().fromJson(data, BaseBean.class);
                        String code = bb.getCode();
                        String msg = bb.getMsg();
                        if ("200".equals(code)) {
                            MutlimgBean mlb = new Gson().fromJson(data, MutlimgBean.class);
                            List<String> mdata = mlb.getData();
                            ArrayList<String> mlist = new ArrayList<>();
                            mlist.addAll(mdata);
                            // The dialog stays open here because httpUpCheck closes it when the
                            // form request ends.
                            httpUpCheck(mlist);
                        }else {
                            LoaddingUtils.closeDialog(mLoadDialog);
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    //省市县
    public void onAddressPicker() {
        // Shows province, city and county columns; the arguments to execute are the entries to
        // preselect.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyUtil.mytoast(mContext, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county, the area text is province plus city. Names are joined with no
                // separator.
                if (county == null) {
                    vcdPartTv.setText(province.getAreaName() + city.getAreaName());
                } else {
                    vcdPartTv.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            }
        });
        task.execute("北京", "北京", "东城");
    }

    public void onSinglePicker() {
        // Guards against opening before httpCate has filled catelist, or after that request
        // failed.
        if (catelist == null || catelist.size()<1){
            MyUtil.mytoast(mContext,"分类为空，请检查网络或联系商家");
            return;
        }
        // Labels come straight from catelist, so the picked index points at the same element
        // there.
        String[] meibers = new String[catelist.size()];
        for (int i =0;i<catelist.size();i++){
            meibers[i] = catelist.get(i).getName();
        }

        OptionPicker picker = new OptionPicker(this, meibers);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(Color.BLUE, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                vcdProfessTv.setText(item);
                // Appending "" turns the id into a String before parsing. An id that is not a
                // base-10 int would throw NumberFormatException here.
                proId = Integer.parseInt(catelist.get(index).getId()+"");
            }
        });
        picker.show();
    }

    //图片操作
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        // Opens the gallery in multi-select mode with selectList preselected, so the result
        // replaces the whole selection instead of adding to it. Request code 188 must match the
        // case in onActivityResult, and the limit of 3 matches setSelectMax in initRV.
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ApplyShopActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    private void initRV() {
        // Three columns, matching the limit of three images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        vcdImgRv.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, onAddPicClickListener, 0);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        vcdImgRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens at the tapped position over the current selectList and does
                // nothing while the list is empty.
                if (selectList.size() > 0) {
                    PictureSelector.create(ApplyShopActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before any data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The same id goes to httpIn on resume and is used to look up the OnePieceCache piece passed
     * to httpOut on pause.
     */
    private int STATIC_ID = 57;
    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
