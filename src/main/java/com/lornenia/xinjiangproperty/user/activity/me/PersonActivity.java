/*
 * Shows and edits the current user's profile. On create it loads the user detail, fills in the
 * avatar, nickname and phone, and caches them in SharedPreferences. The nickname and phone rows
 * open other screens whose results come back through onActivityResult. Tapping the avatar opens a
 * single-image picker: the chosen image is shown at once, uploaded by httpUpPic, and the returned
 * server path is then saved as the avatar by httpChangPhoto. All three child screens use request
 * code 272, so onActivityResult tells them apart by result code. STATIC_ID, chosen from the
 * launching intent, brackets visible time through httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.install.GlideApp;
import com.lornenia.xinjiangproperty.login.FindPwdActivity;
import com.lornenia.xinjiangproperty.securitystaff.bean.SinglePicBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.PersonBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class PersonActivity extends BaseActivity {
    @BindView(R.id.pd_back_iv)
    ImageView pdBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.pd_photo_civ)
    CircleImageView pdPhotoCiv;
    @BindView(R.id.pd_nickname_tv)
    TextView pdNicknameTv;
    @BindView(R.id.pd_nickname_llt)
    LinearLayout pdNicknameLlt;
    @BindView(R.id.pd_phone_tv)
    TextView pdPhoneTv;
    @BindView(R.id.pd_phone_llt)
    LinearLayout pdPhoneLlt;
    @BindView(R.id.pd_changepwd_llt)
    LinearLayout pdChangepwdLlt;
    @BindView(R.id.changeok_tv)
    TextView changeokTv;

    private PersonActivity mContext;
    private Dialog mLoadDialog;
    /**
     * Profile from the last successful detail request; it stays null until that reply arrives,
     * which is why the phone click checks it.
     */
    private PersonBean.DataBean data;

    /**
     * Default key for httpIn and httpOut; onCreate may replace it based on the launching intent.
     */
    private int STATIC_ID = 32;
    private int sexInt;
    private String pathImg;
    private Boolean imgIf = false;
    private Boolean nameIf = false;
    private Boolean sexIf = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_person);
        ButterKnife.bind(this);

        mContext = this;

        // Maps the "static" extra to a key: 2 gives 87, 3 gives 92, and any other value, including
        // a missing extra read as 0, keeps 32.
        int statmeID = getIntent().getIntExtra("static", 0);
        if (statmeID == 2) {
            STATIC_ID = 87;
        } else if (statmeID == 3) {
            STATIC_ID = 92;
        }

        // The detail request is sent before the title padding is set, and the labels stay blank
        // until its reply arrives.
        httpPersonData();

        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.pd_back_iv, R.id.pd_photo_civ, R.id.changeok_tv, R.id.pd_nickname_llt, R.id.pd_phone_llt, R.id.pd_changepwd_llt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pd_back_iv:
                finish();
                break;
            case R.id.pd_nickname_llt:
                // NickNameActivity answers with result code 0x10 and a "name" extra, which
                // onActivityResult uses.
                startActivityForResult(new Intent(mContext, NickNameActivity.class), 272);
                break;
            case R.id.pd_changepwd_llt:
                startActivity(new Intent(mContext, FindPwdActivity.class));
                break;
            case R.id.pd_phone_llt:
                Intent phoneIntent = new Intent();
                // Before the detail reply arrives, data is null and the phone screen starts with
                // no "phone" extra.
                if (data != null) {
                    phoneIntent.putExtra("phone", data.getPhone());
                }
                phoneIntent.setClass(mContext, AttachPhoneActivity.class);
                startActivityForResult(phoneIntent, 272);
                break;
            case R.id.pd_photo_civ:
                // Always asks for cropping, so the crop settings in httpUpImg apply.
                httpUpImg(true);
                break;
            default:
                break;
        }
    }

    /*
     * 个人信息详情
     * */
    private void httpPersonData() {
        HttpParams params = new HttpParams();
        params.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://service.example/api/users/userDetail?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            PersonBean resqbean = new Gson().fromJson(json, PersonBean.class);
                            // Only the "200" path parses the full PersonBean and fills the views;
                            // any other code just shows the server's message.
                            data = resqbean.getData();
                            String image = data.getImage();
                            GlideImgUtil.glideHead(mContext, image, pdPhotoCiv);
                            pdNicknameTv.setText(data.getName());
                            pdPhoneTv.setText(data.getPhone());
                            // Avatar, phone and name are stored in SharedPreferences under
                            // MeConstant keys each time the detail loads.
                            SharedPreferencesHelper.applyString(MeConstant.AVATAR, image);
                            SharedPreferencesHelper.applyString(MeConstant.PHONE, data.getPhone());
                            SharedPreferencesHelper.applyString(MeConstant.NAME, data.getName());
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /*
     * 选取图片
     * */
    private void httpUpImg(boolean ifWithCrop) {
        // One image at a time, with a camera option, cropped square (1:1) without rotation and
        // compressed unless smaller than 100 KB; the result returns to onActivityResult with
        // request code 272.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(ifWithCrop)// 是否裁剪
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(272);//结果回调onActivityResult code
    }

    /*
     * 回调
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A nickname return uses 0x10, not RESULT_OK, so it skips this block and is handled by the
        // switch below; any RESULT_OK with request code 272 is treated here as a picker result.
        if (resultCode == Activity.RESULT_OK && requestCode == 272) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The compressed file path of the single selected item is used for both the local
            // preview and the upload.
            pathImg = selectList.get(0).getCompressPath();
            imgIf = true;
            GlideApp.with(mContext).load(new File(pathImg))
                    .error(R.drawable.ic_photo_normal)
                    .into(pdPhotoCiv);
            httpUpPic(pathImg);
        }

        // Switches on the result code alone: 0x10 carries a "name" extra and 0x11 a "phone" extra,
        // while other codes, including RESULT_OK, fall through.
        switch (resultCode) {
            case 0x10:
                String name1 = data.getStringExtra("name");
                nameIf = true;
                pdNicknameTv.setText(name1);
                break;
            case 0x11:
                String phone1 = data.getStringExtra("phone");
                pdPhoneTv.setText(phone1);
                break;
        }
    }

    /*
     * 上传图片 Files
     * */
    private void httpUpPic(String pathImg) {
        // The loading dialog opened here stays up through both requests and is closed by whichever
        // callback ends the chain.
        mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
        HttpParams params = new HttpParams();
        params.put("file", new File(pathImg));
        OkGo.<String>post("https://service.example/api/upload/uploadImg?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            SinglePicBean pic = new Gson().fromJson(json, SinglePicBean.class);
                            // The server's stored path, not the local file, is what gets attached
                            // to the user.
                            String filePath = pic.getData().getFilePath();
                            httpChangPhoto(filePath);
                        } else {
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

    /*
     * 头像修改
     * */
    private void httpChangPhoto(String pathImg) {
        HttpParams params = new HttpParams();
        params.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("image", pathImg);
        OkGo.<String>post("https://service.example/api/users/updateImage?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        // The dialog closes before the reply is parsed, so it is dismissed
                        // whatever code the server returns.
                        LoaddingUtils.closeDialog(mLoadDialog);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            // The cached avatar becomes the server path, the same kind of value
                            // the detail request stores.
                            SharedPreferencesHelper.applyString(MeConstant.AVATAR, pathImg);
                            MyUtil.mytoast(mContext, "修改成功");
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                        LoaddingUtils.closeDialog(mLoadDialog);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the STATIC_ID chosen in onCreate, so the key for this screen depends on the launch
        // extra.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
