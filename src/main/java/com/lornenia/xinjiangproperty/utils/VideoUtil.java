/*
 * Grabs a preview frame from a video given as a Uri or a file, returning null when the source
 * cannot be read or decoded.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

public class VideoUtil {
   public static Bitmap printScreen(Context context,Uri uri) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);

            // OPTION_NEXT_SYNC picks the first sync frame at or after time 0, which is the video's
            // first keyframe.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                // Runs on every path, including after setDataSource fails; the IOException that
                // release may throw is caught here.
                try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }
        }
        // Reached only after an exception, and getFrameAtTime can return null as well, so callers
        // must check for null.
        return null;
    }
    public static Bitmap printScreen(Context context,File file) {
        return printScreen(context,Uri.fromFile(file));
    }
}
