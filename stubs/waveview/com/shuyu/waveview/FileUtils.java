package com.shuyu.waveview;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for waveview's FileUtils (not served): the folder recordings are kept in, and deleting
 * one.
 */
public class FileUtils {
    /** The recordings folder, ending in a separator. */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "waveview" + File.separator;
    }

    public static void deleteFile(String path) {
        if (path == null || path.isEmpty()) return;
        File file = new File(path);
        if (file.isFile()) file.delete();
    }
}
