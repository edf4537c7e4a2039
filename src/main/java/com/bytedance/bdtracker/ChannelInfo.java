package com.bytedance.bdtracker;

/**
 * Channel info: defaultTgid() is the promotion id (tgid) used for users who have none.
 */
public final class ChannelInfo {
    private ChannelInfo() {
    }

    public static String defaultTgid() {
        return "0";
    }
}
