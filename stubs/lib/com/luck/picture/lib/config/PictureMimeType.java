// Small stand-in for PictureSelector 2's PictureMimeType (com.luck.picture.lib.config).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** "video/..." → TYPE_VIDEO, "audio/..." → TYPE_AUDIO, anything else → TYPE_IMAGE. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }

    /** "image/png" etc. from a file name. */
    public static String fileToType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".bmp")) return "image/bmp";
        return "image/jpeg";
    }
}
