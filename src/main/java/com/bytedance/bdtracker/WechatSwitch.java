package com.bytedance.bdtracker;

/**
 * The server's WeChat switch (InitDataVo wx_control), kept for the session.
 */
public final class WechatSwitch {
    public static int wxControl;

    private WechatSwitch() {
    }
}
