/*
 * Lets the user pick or shoot one photo and either stores it as a face or searches the face
 * library for it. The mode comes from the "type" extra set by newIntent: 1 registers, and any
 * other value recognizes. onActivityResult decodes the chosen image, converts it to a BGR24 byte
 * frame and passes the frame and its size to FaceServer. Registration closes the screen on
 * success; recognition shows at most one matching name in the list.
 */
package com.lornenia.xinjiangproperty.additional;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.arcsoft.imageutil.ArcSoftImageUtilError;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.FaceSearchResultAdapter;
import com.lornenia.xinjiangproperty.additional.bean.CompareResult;
import com.lornenia.xinjiangproperty.additional.utils.FaceServer;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸注册（type 1）/ 人脸识别（type 2），画面取自拍照或相册的图片
 */
public class RegisterAndRecognizeActivity extends BaseActivity {
    /**
     * Default mode when no "type" extra is given; any other value means recognition.
     */
    public static final int TYPE_REGISTER = 1;

    private ImageView mImgShow;
    private TextView mTvStatue;
    private int mType;
    /**
     * The adapter reads this same list, and recognize clears and refills it.
     */
    private List<CompareResult> mCompareResultList = new ArrayList<>();
    private FaceSearchResultAdapter mAdapter;

    public static Intent newIntent(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterAndRecognizeActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_and_recognize);
        initNormal();
        mType = getIntent().getIntExtra("type", TYPE_REGISTER);
        mImgShow = findViewById(R.id.img_show);
        mTvStatue = findViewById(R.id.tv_statue);
        ((TextView) findViewById(R.id.title_tv)).setText(mType == TYPE_REGISTER ? "人脸录入" : "人脸识别");
        RecyclerView rvList = findViewById(R.id.rv_list);
        mAdapter = new FaceSearchResultAdapter(mCompareResultList, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        findViewById(R.id.back_iv).setOnClickListener(view -> finish());
        // Each tap starts a new pick, one photo per round.
        findViewById(R.id.tv_take).setOnClickListener(view -> takeFrame());
    }

    /**
     * 拍照取一帧画面
     */
    private void takeFrame() {
        // Single image from gallery or camera, compressed; request code 272 is matched in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(true)
                .compress(true)
                .forResult(272);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 272) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // Prefers the compressed copy and falls back to the original path when no compressed
            // copy was made.
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            // A null bitmap here, as when the file cannot be decoded, ends with the no-face
            // message.
            Bitmap bitmap = ArcSoftImageUtil.getAlignedBitmap(BitmapFactory.decodeFile(path), true);
            if (bitmap == null) {
                mTvStatue.setText("未检测到人脸");
                return;
            }
            mImgShow.setImageBitmap(bitmap);
            // Buffer sized for BGR24 at the bitmap's dimensions, then filled from the bitmap; a
            // non-success code stops before FaceServer is called.
            byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmap.getWidth(), bitmap.getHeight(), ArcSoftImageFormat.BGR24);
            if (ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24) != ArcSoftImageUtilError.CODE_SUCCESS) {
                mTvStatue.setText("未检测到人脸");
                return;
            }
            if (mType == TYPE_REGISTER) {
                register(bgr24, bitmap.getWidth(), bitmap.getHeight());
            } else {
                recognize(bgr24, bitmap.getWidth(), bitmap.getHeight());
            }
        }
    }

    private void register(byte[] bgr24, int width, int height) {
        // A null name makes FaceServer name the entry by timestamp; a result above 0 means it was
        // stored, and the screen then closes.
        if (FaceServer.getInstance().registerBgr24(this, bgr24, width, height, null) > 0) {
            showToast("人脸录入成功");
            finish();
        } else {
            mTvStatue.setText("未检测到人脸");
        }
    }

    private void recognize(byte[] bgr24, int width, int height) {
        // Cleared first so that a failed search also removes the previous match from the list.
        mCompareResultList.clear();
        CompareResult result = FaceServer.getInstance().searchFace(this, bgr24, width, height);
        if (result == null) {
            mTvStatue.setText("未识别到已录入的人脸");
        } else {
            mCompareResultList.add(result);
            mTvStatue.setText("识别成功");
        }
        // Called in both branches so the list always reflects this search.
        mAdapter.notifyDataSetChanged();
    }
}
