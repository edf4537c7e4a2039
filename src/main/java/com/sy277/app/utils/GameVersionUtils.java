package com.sy277.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app checks and the key of a game client version (package name + version name, so a
 * new client version gets a new key).
 */
public class GameVersionUtils {

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionKey(String packageName, String versionName) {
        return packageName + "_" + versionName;
    }

    public static class VersionKeyHelper {
        /** The same key as getVersionKey. */
        public static String getPackageKey(String packageName, String versionName) {
            return getVersionKey(packageName, versionName);
        }
    }
}
