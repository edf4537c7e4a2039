package com.bytedance.bdtracker;

/**
 * Channel info: f() is the promotion id (tgid) used for users who have none.
 */
public final class nq {
    private nq() {
    }

    public static String f() {
        return "0";
    }
}
