package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector: opens the system's picker and hands back the picked files, copied
 * into the app's cache, as LocalMedia.
 */
public class PictureSelector {
    /** Where picked content is copied; set by the create() that precedes every pick. */
    private static Context appContext;
    /** How many files the latest pick may hand back; set by its forResult(). */
    private static int selectLimit = 9;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public Model openGallery(int mimeType) {
        return new Model(activity, mimeType);
    }

    /** The choices of one pick. */
    public static class Model {
        private final Activity activity;
        private final int mimeType;
        private int maxSelectNum = 9;
        private boolean camera;

        Model(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        /** The system picker hands back files as they are, so there is nothing to compress. */
        public Model compress(boolean compress) {
            return this;
        }

        public Model isCamera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Model maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public void forResult(int requestCode) {
            selectLimit = maxSelectNum;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(mimeType == 1 ? "image/*" : "*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            Intent chooser = Intent.createChooser(pick, null);
            if (camera) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent("android.media.action.IMAGE_CAPTURE")});
            }
            activity.startActivityForResult(chooser, requestCode);
        }
    }

    /** The picked files of the picker's result, at most the latest pick's maxSelectNum. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && i < selectLimit; i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalMedia media = new LocalMedia();
            media.setPath(toFile(uri));
            list.add(media);
        }
        return list;
    }

    private static String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = new File(appContext.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            return uri.toString();
        }
        return file.getPath();
    }
}
