/*
 * Shows the face images saved under the face server's image folder in a three-column grid, lets
 * the user register a face from a picked picture, and clears every registered face after
 * confirmation. Clicks on the back, setting and clean views go through onViewClicked to finish,
 * clearFaces, or the register screen opened in mode 1. A picked picture flows from
 * onActivityResult into the preview image and then to registerBgr24, which decodes it and converts
 * it to BGR24 on a background thread before handing it to FaceServer. The grid is rebuilt from
 * disk in onResume, so initRecycle in onCreate must create the adapter first.
 */
package com.lornenia.xinjiangproperty.additional;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.arcsoft.imageutil.ArcSoftImageUtilError;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.ShowFaceAdapter;
import com.lornenia.xinjiangproperty.additional.utils.FaceServer;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.additional.widget.SpacesItemDecoration;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.install.GlideApp;
import com.lornenia.xinjiangproperty.push.Logger;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceSettingActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_statue)
    TextView mTvStatue;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_clean)
    TextView mTvClean;
    @BindView(R.id.img_show)
    ImageView mImgShow;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Single-thread executor created in onCreate, so registrations run off the UI thread one at a
     * time, in the order they were submitted.
     */
    private ExecutorService executorService;
    private ShowFaceAdapter mAdapter;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_setting);
        ButterKnife.bind(this);
        executorService = Executors.newSingleThreadExecutor();
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list from disk each time the screen returns, so files written while another
        // screen was in front show up; this relies on mAdapter having been set by initRecycle in
        // onCreate.
        mAdapter.setDatalist(getFilesAllName());
    }

    @OnClick({R.id.back_iv, R.id.tv_setting, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch ( view.getId() ) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_clean:
                clearFaces();
                break;
            case R.id.tv_setting:
                startActivity(RegisterAndRecognizeActivity.newIntent(this, 1));
                break;
        }
    }

    private void initRecycle() {
        mAdapter = new ShowFaceAdapter(this);
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvList.addItemDecoration(new SpacesItemDecoration(48, 48));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 注册人脸，BGR24
     */
    private void registerBgr24(final String url) {
        // Decoding and conversion run on the executor's thread; nothing here touches views, and
        // the outcome is only logged.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                // The aligned bitmap replaces the decoded one; a null at this point, from decoding
                // or alignment, ends the task before any buffer is allocated.
                bitmap = ArcSoftImageUtil.getAlignedBitmap(bitmap, true);
                if (bitmap == null) {
                    Logger.e("TAG","registerBgr24 == bitmap是空的");
                    return;
                }
                Logger.e("TAG","registerBgr24 == "+bitmap.getWidth() +"   "+bitmap.getHeight());
                // BGR24 uses three bytes per pixel, so a 400x400 image gets a 480000-byte buffer,
                // which bitmapToImageData then fills.
                byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmap.getWidth(), bitmap.getHeight(), ArcSoftImageFormat.BGR24);
                int transformCode = ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24);
                // Any code other than success stops the task, so a partly filled buffer never
                // reaches FaceServer.
                if (transformCode != ArcSoftImageUtilError.CODE_SUCCESS) {
                    Logger.e("TAG","registerBgr24 == bitmapToImageData "+transformCode);
                    return;
                }
                // Width and height must match the buffer just filled; the last argument is passed
                // as null.
                int success = FaceServer.getInstance().registerBgr24(FaceSettingActivity.this, bgr24, bitmap.getWidth(), bitmap.getHeight(),null);
                Logger.e("TAG","registerBgr24 == "+success);
            }
        });
    }

    private void httpUpImg(boolean isNeedCropPic) {
        // The request code 272 given to forResult is the one onActivityResult matches, and
        // maxSelectNum(1) limits each pick to a single picture.
        PictureSelector.create(FaceSettingActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只选择图片
                .maxSelectNum(1)// 最多可选张数
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(isNeedCropPic)// 是否裁剪
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .forResult(272);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through, so nothing is shown or registered.
        if (resultCode == RESULT_OK) {
            switch ( requestCode ) {
                //选择图片
                case 272:
                    // Only the first selected item is used; its compressed path feeds both the
                    // preview and the registration.
                    List<LocalMedia> selectListA = PictureSelector.obtainMultipleResult(data);
                    //压缩路径
                    final String path = selectListA.get(0).getCompressPath();
                    // If Glide can't load the file, the error drawable is shown instead;
                    // registration below still runs with the same path.
                    GlideApp.with(FaceSettingActivity.this)
                            .load(new File(path))
                            .error(R.drawable.ic_photo_normal)
                            .into(mImgShow);


                    registerBgr24(path);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取人脸图片目录内所有图片文件路径
     */
    public List<String> getFilesAllName() {

        // When ROOT_PATH is unset, it is filled with the app's private files directory, so listing
        // works before FaceServer has set it.
        if (FaceServer.ROOT_PATH == null) {
            FaceServer.ROOT_PATH = this.getFilesDir().getAbsolutePath();
        }
        File file = new File(FaceServer.ROOT_PATH + File.separator + FaceServer.SAVE_IMG_DIR);
        // listFiles returns null when the folder is missing or unreadable, and the check below
        // turns that into an empty list; the order of entries isn't guaranteed.
        File[] files = file.listFiles();
        List<String> listImgPath = new ArrayList<String>();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Only paths with an image extension are kept.
                if (checkIsImageFile(files[i].getPath())) {
                    LogPlus.e("files == "+files[i].getPath());
                    listImgPath.add(files[i].getPath());
                }
            }
        }

        return listImgPath;
    }

    /**
     * 判断是否为图片文件
     *
     * @param fb 文件路径
     * @return true代表是图片文件，false代表不是图片文件
     */
    public static boolean checkIsImageFile(String fb) {
        // The extension is everything after the last dot, lowercased: "face.JPG" gives "jpg" and
        // matches, and "x.webp" gives "webp" and fails. A path with no dot makes lastIndexOf
        // return -1, so the whole path is compared.
        boolean isImageFile = false;
        // 获取扩展名
        String FileEnd = fb.substring(fb.lastIndexOf(".") + 1,
                fb.length()).toLowerCase();

        if (FileEnd.equals("jpg") || FileEnd.equals("png") ||
                FileEnd.equals("gif") || FileEnd.equals("jpeg") ||
                FileEnd.equals("bmp")) {
            isImageFile = true;
        } else {
            isImageFile = false;
        }
        return isImageFile;
    }

    public void clearFaces() {
        // With zero registered faces, the user sees a toast and no dialog is shown.
        int faceNum = FaceServer.getInstance().getFaceNumber(this);
        if (faceNum == 0) {
            showToast("无人脸数据需要删除");
            return;
        }
        //删除已经注册的人脸
        new AlertDialog.Builder(this)
                .setTitle(R.string.batch_process_notification)
                .setMessage(getString(R.string.batch_process_confirm_delete, faceNum))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The toast reports the count that clearAllFaces returns, and the grid is
                        // emptied directly instead of being reread from disk.
                        int deleteCount = FaceServer.getInstance().clearAllFaces(FaceSettingActivity.this);
                        showToast(deleteCount + "张人脸数据已删除");
                        mAdapter.setDatalist(new ArrayList<String>());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

}
