// Small stand-in for ArcSoft's image util (com.arcsoft.imageutil.ArcSoftImageUtil): aligns bitmaps and converts
// their pixels to BGR24 / NV21 / GRAY byte data, in plain Java.
package com.arcsoft.imageutil;

import android.graphics.Bitmap;

public final class ArcSoftImageUtil {

    /** Crops the width to a multiple of 4 and the height to a multiple of 2; null if nothing is left. */
    public static Bitmap getAlignedBitmap(Bitmap bitmap, boolean recycle) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth() & ~3, h = bitmap.getHeight() & ~1;
        if (w == 0 || h == 0) return null;
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) return bitmap;
        Bitmap aligned = Bitmap.createBitmap(bitmap, 0, 0, w, h);
        if (recycle && aligned != bitmap) bitmap.recycle();
        return aligned;
    }

    public static byte[] createImageData(int width, int height, ArcSoftImageFormat format) {
        switch (format) {
            case BGR24:
                return new byte[width * height * 3];
            case NV21:
                return new byte[width * height * 3 / 2];
            default:
                return new byte[width * height];
        }
    }

    /** Fills data with the bitmap's pixels in the given format; returns an ArcSoftImageUtilError code. */
    public static int bitmapToImageData(Bitmap bitmap, byte[] data, ArcSoftImageFormat format) {
        if (bitmap == null || data == null) return ArcSoftImageUtilError.CODE_ILLEGAL_PARAM;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (data.length < createImageData(w, h, format).length) return ArcSoftImageUtilError.CODE_ILLEGAL_PARAM;
        if (format == ArcSoftImageFormat.NV21 && (w % 2 != 0 || h % 2 != 0)) return ArcSoftImageUtilError.CODE_ILLEGAL_PARAM;
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
            if (format == ArcSoftImageFormat.BGR24) {
                data[i * 3] = (byte) b;
                data[i * 3 + 1] = (byte) g;
                data[i * 3 + 2] = (byte) r;
            } else {
                data[i] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
            }
        }
        if (format == ArcSoftImageFormat.NV21) {
            int uv = w * h;
            for (int y = 0; y < h; y += 2) {
                for (int x = 0; x < w; x += 2) {
                    int c = px[y * w + x], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    data[uv++] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    data[uv++] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                }
            }
        }
        return ArcSoftImageUtilError.CODE_SUCCESS;
    }
}
