/*
 * Keeps a file-based face library under the app's files directory and matches frames against it
 * without a face engine. registerBgr24 and searchFace both reduce a frame with feature to 64 grid
 * averages. Registration writes that vector and a JPEG under one shared name; search compares the
 * vector with every stored one and returns the closest name below the threshold. The public
 * library methods are synchronized on the single instance, and dir creates folders on demand, so
 * callers need only a Context.
 */
package com.lornenia.xinjiangproperty.additional.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lornenia.xinjiangproperty.additional.bean.CompareResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * 人脸库：注册的人脸存在 ROOT_PATH 下，图片在 SAVE_IMG_DIR（名字.jpg），特征在 SAVE_FEATURE_DIR（名字）。
 * 没有人脸引擎：特征取 BGR24 帧 8x8 格的平均灰度，整帧灰度无变化（空白画面）视为未检测到人脸，
 * 两个特征平均差值小于 SIMILAR_DIFF 视为同一人。
 */
public class FaceServer {
    /**
     * dir fills this lazily with the app's files directory; a value set beforehand is used
     * instead.
     */
    public static String ROOT_PATH;
    public static final String SAVE_IMG_DIR = "register" + File.separator + "imgs";
    private static final String SAVE_FEATURE_DIR = "register" + File.separator + "features";
    private static final int GRID = 8;
    /**
     * Minimum spread between the lightest and darkest cell; a flatter frame is treated as having
     * no face.
     */
    private static final int MIN_CONTRAST = 16;
    /**
     * The average per-cell difference must be strictly below this to count as a match.
     */
    private static final int SIMILAR_DIFF = 12;

    private static FaceServer faceServer;

    public static synchronized FaceServer getInstance() {
        if (faceServer == null) {
            faceServer = new FaceServer();
        }
        return faceServer;
    }

    private File dir(Context context, String name) {
        if (ROOT_PATH == null) {
            ROOT_PATH = context.getFilesDir().getAbsolutePath();
        }
        File dir = new File(ROOT_PATH + File.separator + name);
        // Called on every access, so deleted folders are recreated.
        dir.mkdirs();
        return dir;
    }

    /**
     * 8x8 格平均灰度，帧不对或没有人脸时为 null
     */
    private static byte[] feature(byte[] bgr24, int width, int height) {
        // Needs at least 8 pixels each way, so every cell gets a pixel and the division below
        // never divides by zero, and a buffer with 3 bytes per pixel.
        if (bgr24 == null || width < GRID || height < GRID || bgr24.length < width * height * 3) {
            return null;
        }
        long[] sum = new long[GRID * GRID];
        long[] count = new long[GRID * GRID];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 3;
                // Mean of the three channels, 0 to 255.
                int gray = ((bgr24[i] & 0xff) + (bgr24[i + 1] & 0xff) + (bgr24[i + 2] & 0xff)) / 3;
                // Maps a pixel to its cell by row and column: in a 100x80 frame, x=99, y=79 gives
                // row 79*8/80 = 7, column 99*8/100 = 7, cell 63.
                int cell = (y * GRID / height) * GRID + x * GRID / width;
                sum[cell] += gray;
                count[cell]++;
            }
        }
        byte[] feature = new byte[GRID * GRID];
        int min = 255, max = 0;
        for (int i = 0; i < feature.length; i++) {
            int v = (int) (sum[i] / count[i]);
            // Values above 127 wrap to negative bytes; readers undo this with & 0xff.
            feature[i] = (byte) v;
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // An all-white frame has every cell at 255, a spread of 0, and returns null.
        return max - min < MIN_CONTRAST ? null : feature;
    }

    /**
     * 注册人脸，name 为空时以时间命名
     *
     * @return 注册成功的人脸数，0 为未检测到人脸
     */
    public synchronized int registerBgr24(Context context, byte[] bgr24, int width, int height, String name) {
        byte[] feature = feature(bgr24, width, height);
        if (feature == null) {
            return 0;
        }
        if (name == null) {
            // A timestamp name keeps each registration in its own file pair.
            name = String.valueOf(System.currentTimeMillis());
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Reorders the B, G, R bytes into an opaque ARGB int: bytes 10, 20, 30 give
            // 0xff1e140a.
            pixels[i] = 0xff000000 | (bgr24[i * 3 + 2] & 0xff) << 16 | (bgr24[i * 3 + 1] & 0xff) << 8 | (bgr24[i * 3] & 0xff);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // The image and the feature share one name; if either write throws, 0 is returned, and the
        // JPEG may already be on disk by then.
        try (FileOutputStream out = new FileOutputStream(new File(dir(context, SAVE_IMG_DIR), name + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            Files.write(new File(dir(context, SAVE_FEATURE_DIR), name).toPath(), feature);
        } catch (Exception e) {
            LogPlus.e("registerBgr24 " + e);
            return 0;
        }
        // Success is always 1, since each call stores one face.
        return 1;
    }

    /**
     * 在人脸库中查找，找不到为 null
     */
    public synchronized CompareResult searchFace(Context context, byte[] bgr24, int width, int height) {
        byte[] feature = feature(bgr24, width, height);
        File[] files = dir(context, SAVE_FEATURE_DIR).listFiles();
        // No usable frame or an unreadable folder gives null; an empty library also ends with null
        // below.
        if (feature == null || files == null) {
            return null;
        }
        String best = null;
        // Starting at the threshold keeps only strictly smaller differences, and the first of
        // equal ones wins.
        int bestDiff = SIMILAR_DIFF;
        for (File file : files) {
            try {
                byte[] saved = Files.readAllBytes(file.toPath());
                int diff = 0;
                for (int i = 0; i < feature.length && i < saved.length; i++) {
                    diff += Math.abs((feature[i] & 0xff) - (saved[i] & 0xff));
                }
                // Integer mean over 64 cells: a summed difference of 700 gives 10, a match; 768
                // gives 12, not a match.
                diff /= feature.length;
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = file.getName();
                }
            } catch (Exception e) {
                LogPlus.e("searchFace " + e);
            }
        }
        return best == null ? null : new CompareResult(best);
    }

    public synchronized int getFaceNumber(Context context) {
        File[] files = dir(context, SAVE_FEATURE_DIR).listFiles();
        // Counts feature files, one per registered face.
        return files == null ? 0 : files.length;
    }

    /**
     * 删除全部人脸，返回删除的人脸数
     */
    public synchronized int clearAllFaces(Context context) {
        int count = 0;
        File[] features = dir(context, SAVE_FEATURE_DIR).listFiles();
        if (features != null) {
            for (File file : features) {
                if (file.delete()) {
                    count++;
                }
            }
        }
        File[] imgs = dir(context, SAVE_IMG_DIR).listFiles();
        if (imgs != null) {
            for (File file : imgs) {
                file.delete();
            }
        }
        // Only deleted feature files are counted; images are removed without being counted.
        return count;
    }
}
