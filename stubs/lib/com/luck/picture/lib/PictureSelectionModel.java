// Small stand-in for PictureSelector 2's PictureSelectionModel (com.luck.picture.lib): the picker options.
// Options about looks (theme, span count, zoom, camera, crop ratio) are accepted and not used.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private final ArrayList<String> selected = new ArrayList<>();

    /**
     * The mimeType is dropped, so the gallery only ever lists image files, unlike the library,
     * where it chooses images, video, audio or all media.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        minSelectNum = n;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    /** Picked files come back with isCompressed() and a compress path (files this small are kept as they are). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /**
     * Cropping is ignored, so no crop screen follows the pick, unlike the library, which opens one
     * when this is true; rotateEnabled and withAspectRatio below likewise do nothing.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /** Files picked before start out ticked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> list) {
        selected.clear();
        if (list != null) for (LocalMedia m : list) selected.add(m.getPath());
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, selectionMode)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putStringArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, selected);
        selector.start(intent, requestCode);
    }

    /** Shows the picture at position full screen. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia m = medias.get(position);
        String path = m.getCompressPath() != null ? m.getCompressPath() : m.getPath();
        selector.getActivity().startActivity(new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_PREVIEW, path));
    }
}
