/*
 * Screen for creating a new shop product or editing an existing one: a title, description, up to
 * three gallery images, an optional single detail image, price, category, stock and an optional
 * group-buy section. On submit, preClick validates the form and splits the chosen images into ones
 * that already have server paths and local ones. Local images go first to the multi-image upload
 * endpoint, and the returned paths are merged into imglist and dimglist. httpAddGoods then posts
 * every field to the add or edit endpoint, depending on the "type" extra. Image pickers and the
 * category screen report back through onActivityResult, keyed by request or result codes 1, 188
 * and 21.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.bean.MutlimgBean;
import com.lornenia.xinjiangproperty.business.bean.SCateBean;
import com.lornenia.xinjiangproperty.business.bean.ShopGoodsList;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReleaseGoodsActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.rg_title_et)
    EditText rgTitleEt;
    @BindView(R.id.rg_content_et)
    EditText rgContentEt;
    @BindView(R.id.rg_rv)
    RecyclerView rgRv;
    @BindView(R.id.rg_price_et)
    EditText rgPriceEt;
    @BindView(R.id.rg_tocatecheck_llt)
    LinearLayout rgTocatecheckLlt;
    @BindView(R.id.rg_cate_tv)
    TextView rgCateTv;
    @BindView(R.id.rg_allnum_et)
    EditText rgAllnumEt;
    @BindView(R.id.rg_ifpart_sw)
    Switch rgIfpartSw;
    @BindView(R.id.rg_isgroup_llt)
    LinearLayout rgIsgroupLlt;
    @BindView(R.id.rdetail_rv)
    RecyclerView rdetailRv;
    @BindView(R.id.rg_sure_btn)
    TextView rgSureBtn;
    @BindView(R.id.rg_groupprice_et)
    EditText rgGrouppriceEt;
    @BindView(R.id.rg_grouptime_tv)
    TextView rgGrouptimeTv;
    @BindView(R.id.rg_shownum_et)
    EditText rgShownumEt;
    @BindView(R.id.rg_limitnum_et)
    EditText rgLimitnumEt;
    @BindView(R.id.rg_groupnum_et)
    EditText rgGroupnumEt;
    @BindView(R.id.rg_postprice_et)
    EditText rgPostpriceEt;

    /**
     * Loading dialog created in preClick; every success or error path of the upload and save
     * requests closes it.
     */
    private Dialog mLoadDialog;

    private GridImageAdapter adapter;//选择的图片集合的适配器
    private GridImageAdapter dImgAdapter;//选择的图片集合的适配器
    /**
     * selectList backs the gallery grid and deSelectList backs the detail-image strip. selectList0
     * only holds the latest picker result before it is appended to one of them.
     */
    private List<LocalMedia> selectList, selectList0, deSelectList;//选择的图片集合
    private ArrayList<SCateBean.DataBean> catelist;
    /**
     * Product passed in when editing; it is only non-null when type is 1, and httpAddGoods and
     * httpCateManage read it only in that case.
     */
    private ShopGoodsList.DataBeanX.GoodsBean.DataBean goodsone;
    private ReleaseGoodsActivity mContext;
    /**
     * 1 means edit mode, and any other value (default 0) means add mode; it picks both the
     * endpoint and whether "id" and the existing status are sent.
     */
    private int type;
    /**
     * Category id sent as "cid"; it comes from the edited product or from the category screen's
     * result.
     */
    private int cateId;
    private String imgString;
    /**
     * Server-side image paths collected for submission; they are filled from existing images in
     * preClick and from upload responses in httpMutiPic.
     */
    private ArrayList<String> imglist, dimglist;

    /**
     * Picker for the detail image; request code 1 routes the result into deSelectList in
     * onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .minimumCompressSize(600)// 小于600kb的图片不压缩
                    .forResult(1);//结果回调onActivityResult code
        }
    };

    /**
     * Picker for gallery images; request code 188 routes the result into selectList. Each opening
     * allows exactly one image, so the grid grows one picture at a time up to the adapter's max of
     * 3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .minimumCompressSize(600)// 小于600kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    /**
     * Key passed to httpIn on start and used to look up the OnePieceCache piece handed to httpOut
     * on stop.
     */
    private int STATIC_ID = 61;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity2_goods_release);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();

        // initNormal has already created the lists, so the edit branch below can fill selectList
        // and deSelectList before initRV binds them to the adapters.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleTv.setText("编辑商品");
            // In edit mode the form is prefilled from the product, and httpCateManage later
            // replaces the category label with the matching category name once the list arrives.
            goodsone = (ShopGoodsList.DataBeanX.GoodsBean.DataBean) getIntent().getSerializableExtra("goodsone");
            httpCateManage();
            rgTitleEt.setText(goodsone.getName());
            rgContentEt.setText(goodsone.getContent());
            rgPriceEt.setText(goodsone.getMoney());
            rgCateTv.setText(goodsone.getImage());
            rgAllnumEt.setText("" + goodsone.getNum());
            // The category id arrives as a string and is parsed here; a non-numeric value would
            // throw during onCreate.
            cateId = Integer.parseInt(goodsone.getGoodscategory_id());
            // The stored images are a comma-separated list. For example "a.png,b.png" becomes two
            // LocalMedia entries.
            String[] imgs = goodsone.getImages().split(",");
            for (int i = 0; i < imgs.length; i++) {
                // mimeType -2 marks an image that already lives on the server, so preClick reuses
                // its path instead of uploading it again.
                selectList.add(new LocalMedia(imgs[i], 0, -2, "image/png"));
            }
            String detail_image = goodsone.getDetail_image();
            if (!TextUtils.isEmpty(detail_image)) {
                deSelectList.add(new LocalMedia(detail_image, 0, -2, "image/png"));
            }
            // Group-buy fields are shown and filled only when groupstatus is "1"; otherwise the
            // section is hidden to match the unchecked switch.
            if ("1".equals(goodsone.getGroupstatus())) {
                rgIfpartSw.setChecked(true);
                rgGrouppriceEt.setText(goodsone.getGroup_money());
                rgGrouptimeTv.setText(goodsone.getEndtime_text());
                rgShownumEt.setText("" + goodsone.getGroup_goods());
                rgLimitnumEt.setText("" + goodsone.getBuynum());
                rgGroupnumEt.setText("" + goodsone.getGroup_num());
            } else {
                rgIfpartSw.setChecked(false);
                rgIsgroupLlt.setVisibility(View.GONE);
            }
        }

        // Must run after the edit prefill so the adapters start with the existing images.
        initRV();
    }

    @Override
    public void initNormal() {
        // Lists are created here rather than at declaration, so onCreate depends on initNormal
        // running before any image is added.
        selectList = new ArrayList<>();
        deSelectList = new ArrayList<>();
        imglist = new ArrayList<>();
        dimglist = new ArrayList<>();
        catelist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        //获取状态栏高度
        int statusBarHeight = MyUtil.getStatusBarHeight(mContext);
        titleLlt.setPadding(0, statusBarHeight, 0, 0);
        // Price inputs accept decimal numbers, and afterDotTwo is applied to both the price and
        // the group price fields.
        rgPriceEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(rgPriceEt);
        rgGrouppriceEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(rgGrouppriceEt);


        // Keeps the group-buy section visible only while the switch is on. In edit mode setChecked
        // in onCreate also fires this listener.
        rgIfpartSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rgIsgroupLlt.setVisibility(View.VISIBLE);
                } else {
                    rgIsgroupLlt.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.rg_grouptime_tv, R.id.rg_tocatecheck_llt, R.id.rg_sure_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rg_grouptime_tv:
                onYearMonthDayTimePicker();
                break;
            case R.id.rg_tocatecheck_llt:
                intent = new Intent();
                intent.setClass(mContext, ManageCateActivity.class);
                intent.putExtra("where", 1);
                // Opens the category manager with where=1. Its choice comes back through result
                // code 21, not through this request code.
                startActivityForResult(intent, 21);
                break;
            case R.id.rg_sure_btn:
                preClick();
                break;
        }
    }

    /**
     * Checks the required fields in order and stops at the first failure with a toast. After that
     * it splits images into reused server paths and local files that still need uploading, then
     * either uploads or saves directly.
     */
    private void preClick() {
        if (TextUtils.isEmpty(rgTitleEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(rgContentEt.getText())) {
            MyUtil.mytoast(mContext, "请输入商品简介");
            return;
        }
        if (selectList == null || selectList.size() < 1) {
            MyUtil.mytoast(mContext, "请选择上传商品图片");
            return;
        }
        if (TextUtils.isEmpty(rgPriceEt.getText())) {
            MyUtil.mytoast(mContext, "请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(rgCateTv.getText())) {
            MyUtil.mytoast(mContext, "请选择商品分类");
            return;
        }
        // Stock must be present and parse to at least 1; "0" is rejected with the same toast as an
        // empty field.
        if ((TextUtils.isEmpty(rgAllnumEt.getText()) || Integer.parseInt(rgAllnumEt.getText().toString()) < 1)) {
            MyUtil.mytoast(mContext, "请输入库存");
            return;
        }
        // Group-buy fields are checked only when the switch is on. The count fields (display,
        // purchase limit, group size) must each be at least 1.
        if (rgIfpartSw.isChecked()) {
            if (TextUtils.isEmpty(rgGrouppriceEt.getText())) {
                MyUtil.mytoast(mContext, "请输入拼团价格");
                return;
            }
            if (TextUtils.isEmpty(rgGrouptimeTv.getText())) {
                MyUtil.mytoast(mContext, "请选择拼团结束时间");
                return;
            }
            if ((TextUtils.isEmpty(rgShownumEt.getText()) || Integer.parseInt(rgShownumEt.getText().toString()) < 1)) {
                MyUtil.mytoast(mContext, "请输入显示数量");
                return;
            }
            if ((TextUtils.isEmpty(rgLimitnumEt.getText()) || Integer.parseInt(rgLimitnumEt.getText().toString()) < 1)) {
                MyUtil.mytoast(mContext, "请输入购买数量限制");
                return;
            }
            if ((TextUtils.isEmpty(rgGroupnumEt.getText()) || Integer.parseInt(rgGroupnumEt.getText().toString()) < 1)) {
                MyUtil.mytoast(mContext, "请输入拼团人数");
                return;
            }
        }

        // The dialog is created only after validation passes, so the early returns above never
        // leave a dialog behind.
        mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");

        // 已上传的图片(mimeType 为 -2)直接使用路径，其余需先上传
        List<LocalMedia> liMedias = new ArrayList<>();
        imglist.clear();
        dimglist.clear();
        // Detail images are queued before gallery images. httpMutiPic depends on this order to
        // tell the first returned path apart from the rest.
        for (int i = 0; i < deSelectList.size(); i++) {
            LocalMedia localMedia = deSelectList.get(i);
            if (localMedia.getMimeType() != -2) {
                liMedias.add(localMedia);
            } else {
                dimglist.add(localMedia.getPath());
            }
        }

        // Example: two existing server images plus one new local photo leads to two paths added to
        // imglist and one LocalMedia passed to the upload.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            if (localMedia.getMimeType() != -2) {
                liMedias.add(localMedia);
            } else {
                imglist.add(localMedia.getPath());
            }
        }
        // With nothing new to upload, the save request is sent directly using the reused paths.
        if (liMedias.size() > 0) {
            httpMutiPic(liMedias);
        } else {
            httpAddGoods();
        }
    }

    /**
     * Builds the full form and posts it. The "image" field is the first gallery path and "images"
     * is the whole gallery list joined by MyUtil.arrToString.
     */
    private void httpAddGoods() {
        HttpParams params = new HttpParams();
        // "id" is sent only in edit mode, so the server knows which product to update.
        if (type == 1) {
            params.put("id", goodsone.getId());
        }
        params.put("name", rgTitleEt.getText().toString().trim());
        params.put("cid", cateId);
        params.put("money", rgPriceEt.getText().toString().trim());
        // preClick requires at least one gallery image, so imglist holds an entry by the time this
        // runs.
        params.put("image", imglist.get(0));
        params.put("images", MyUtil.arrToString(imglist));
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        params.put("number", rgAllnumEt.getText().toString().trim());
        params.put("content", rgContentEt.getText().toString());
        // detail_image is sent only when a detail image was chosen or kept; it always uses the
        // first collected path.
        if (deSelectList.size() > 0) {
            params.put("detail_image", dimglist.get(0));
        }
        // Editing keeps the product's current status, while a new product is sent with "1".
        params.put("status", type == 1 ? goodsone.getStatus() : "1");
        // The group-buy fields are posted even when the switch is off; groupstatus 0 marks them as
        // unused, and the text fields may be empty.
        params.put("groupstatus", rgIfpartSw.isChecked() ? 1 : 0);
        params.put("group_money", rgGrouppriceEt.getText().toString().trim());
        params.put("group_num", rgGroupnumEt.getText().toString().trim());
        params.put("buynum", rgLimitnumEt.getText().toString().trim());
        params.put("group_goods", rgShownumEt.getText().toString().trim());
        params.put("endtime", rgGrouptimeTv.getText().toString().trim());

        // The trailing "?" is part of the endpoint strings; the parameters go in the POST body
        // through HttpParams.
        OkGo.<String>post(type == 1 ? "https://app.example/api/shop/editGoods?" : "https://app.example/api/shop/addGoods?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        LoaddingUtils.closeDialog(mLoadDialog);
                        // The server's code field, not the HTTP status, decides success; any code
                        // other than "200" shows the server's msg.
                        if ("200".equals(code)) {
                            MyUtil.mytoast(mContext, "添加成功");
                            // Result code 19 tells the calling screen that the product was saved,
                            // so it can refresh.
                            setResult(19);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoaddingUtils.closeDialog(mLoadDialog);
                        // On transport errors the raw response body, if any, is shown as the toast
                        // text.
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * Sends every new image's compressed file in one request under the repeated "files[]" key. On
     * success it calls httpAddGoods, so the dialog stays open through both requests.
     */
    private void httpMutiPic(List<LocalMedia> liMedias) {
        PostRequest post = OkGo.<String>post("https://app.example/api/upload/uploadImgs?");

        for (int i = 0; i < liMedias.size(); i++) {
            // The compressed path is used because both pickers enable compression. Entries built
            // from server paths are never passed here, since they are filtered out by the -2
            // mimeType.
            File file1 = new File(liMedias.get(i).getCompressPath());
            post.params("files[]", file1);
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                // The body is parsed twice: first as BaseBean for code and msg, then as
                // MutlimgBean for the list of uploaded paths.
                if ("200".equals(code)) {
                    MutlimgBean mutlimgBean = new Gson().fromJson(body, MutlimgBean.class);
                    List<String> mutlidata = mutlimgBean.getData();
                    // When a detail image exists, the first returned path goes to dimglist and the
                    // rest to imglist. This matches preClick, which queued detail images ahead of
                    // gallery images.
                    if (deSelectList.size() > 0 && deSelectList.get(0).getMimeType() != -2) {
                        dimglist.add(mutlidata.get(0));
                        for (int i = 1; i < mutlidata.size(); i++) {
                            imglist.add(mutlidata.get(i));
                        }
                    } else {
                        imglist.addAll(mutlidata);
                    }
                    // Chaining the save request here means the product is saved only after its
                    // images have server paths.
                    httpAddGoods();
                } else {
                    // On an upload failure the save is skipped, and the dialog is closed here
                    // because httpAddGoods will not run.
                    LoaddingUtils.closeDialog(mLoadDialog);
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
     * Sets up two image lists. The gallery is a 3-column vertical grid capped at 3 images; the
     * detail strip is a single-row horizontal list capped at 1.
     */
    private void initRV() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                3, GridLayoutManager.VERTICAL, false);
        rgRv.setLayoutManager(manager);
        // The third constructor argument is 1 for the gallery adapter and 0 for the detail
        // adapter; both are passed as they stand.
        adapter = new GridImageAdapter(mContext, onAddPicClickListener, 1);
        adapter.setList(selectList);
        // Once three images are in selectList, the adapter's cap stops offering further additions,
        // as the picker itself allows only one per opening.
        adapter.setSelectMax(3);
        rgRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    PictureSelector.create(mContext).themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectList);
                }
            }
        });

        // The detail strip reuses GridImageAdapter with a one-item cap, so one detail image at
        // most is kept for the "detail_image" field.
        FullyGridLayoutManager dImgmanager = new FullyGridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        rdetailRv.setLayoutManager(dImgmanager);
        // onAddPicClickListener1 opens the picker with request code 1, so its result lands in
        // deSelectList.
        dImgAdapter = new GridImageAdapter(mContext, onAddPicClickListener1, 0);
        dImgAdapter.setList(deSelectList);
        dImgAdapter.setSelectMax(1);
        rdetailRv.setAdapter(dImgAdapter);
        dImgAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (deSelectList.size() > 0) {
                    PictureSelector.create(mContext).themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, deSelectList);
                }
            }
        });
    }

    /**
     * Appends picked images to the matching list and refreshes its adapter. Separately, it takes
     * the chosen category from the category screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results count only on RESULT_OK; a cancelled picker leaves both lists as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    selectList0 = PictureSelector.obtainMultipleResult(data);
                    // addAll appends rather than replaces, so earlier picks, including server
                    // images from edit mode, stay in the list.
                    deSelectList.addAll(selectList0);
                    dImgAdapter.setList(deSelectList);
                    dImgAdapter.notifyDataSetChanged();
                    break;
                case 188:
                    selectList0 = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(selectList0);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        // The category screen signals a choice with result code 21 rather than RESULT_OK, so this
        // check is separate from the switch above and reads cateId (default 0) and the display
        // name.
        if (resultCode == 21) {
            cateId = data.getIntExtra("cateId", 0);
            String name = data.getStringExtra("name");
            rgCateTv.setText(name);
        }
    }

    /**
     * Runs only in edit mode. It loads the shop's categories and shows the name whose id, compared
     * as a string, equals the product's goodscategory_id.
     */
    private void httpCateManage() {
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        OkGo.<String>post("https://app.example/api/shop/goodscategory?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            SCateBean sCateBean = new Gson().fromJson(body, SCateBean.class);
                            List<SCateBean.DataBean> data = sCateBean.getData();
                            catelist.addAll(data);
                            // The id from the product is a string while each category id is
                            // converted to a string with "" + before comparing. If none match, the
                            // label keeps its earlier text.
                            String goodscategory_id = goodsone.getGoodscategory_id();
                            for (SCateBean.DataBean dataBean : catelist) {
                                if (goodscategory_id.equals("" + dataBean.getId())) {
                                    rgCateTv.setText(dataBean.getName());
                                }
                            }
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


    /**
     * Opens a date-time picker for the group-buy end time, with a range from today through the end
     * of 2050 and any hour and minute.
     */
    public void onYearMonthDayTimePicker() {
        DateTimePicker picker = new DateTimePicker(mContext, 3);
        // Calendar.MONTH is zero-based, so one is added. For example, a month index of 2 becomes 3
        // to match the picker's 1-based months.
        picker.setDateRangeStart(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2050, 12, 31);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTopLineColor(getResources().getColor(R.color.colorMainBlue));
        picker.setLabelTextColor(getResources().getColor(R.color.colorMainBlue));

        picker.setDividerColor(getResources().getColor(R.color.colorMainBlue));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Stored as "year-month-day hour:minute" from the picker's strings. This text is
                // later posted unchanged as "endtime".
                rgGrouptimeTv.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen starts, httpIn is called with STATIC_ID.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On stop, the piece that OnePieceCache holds under the same STATIC_ID is passed to
        // httpOut, pairing with the httpIn call in onStart.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
