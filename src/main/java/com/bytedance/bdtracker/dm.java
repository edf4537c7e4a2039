package com.bytedance.bdtracker;

/**
 * The server's WeChat switch (InitDataVo wx_control), kept for the session.
 */
public final class dm {
    public static int a;

    private dm() {
    }
}
