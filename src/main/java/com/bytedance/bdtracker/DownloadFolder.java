package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Download folder: the app's external downloads folder, or "download" in its files folder when
 * there is no external storage. Created when asked for.
 */
public final class DownloadFolder {
    private static final DownloadFolder INSTANCE = new DownloadFolder();

    private DownloadFolder() {
    }

    public static DownloadFolder getInstance() {
        return INSTANCE;
    }

    public File get() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir;
    }
}
