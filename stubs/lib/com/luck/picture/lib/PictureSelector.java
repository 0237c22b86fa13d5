// Small stand-in for PictureSelector 2 (com.luck.picture.lib): opens the gallery stand-in PictureSelectorActivity
// for a result and reads the picked files back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** For openExternalPreview. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        // The themeStyleId argument is ignored in this stub, whereas the library applies it as the
        // returned model's theme.
        return new PictureSelectionModel(this, 0);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) list;
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    Activity getActivity() {
        return activity;
    }
}
