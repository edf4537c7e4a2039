package com.bytedance.bdtracker;

/**
 * Share-mode switch. The app has no share SDK, so inviting friends always goes through the app's
 * own invite page.
 */
public final class ShareSwitch {
    private ShareSwitch() {
    }

    public static boolean useShareSdk() {
        return false;
    }
}
