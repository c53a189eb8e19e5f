package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media kinds (the served 2.7 release needs an image engine and
 * newer androidx than this app's code and build take).
 */
public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
