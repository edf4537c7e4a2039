package com.bytedance.bdtracker;

/**
 * State/event keys (LiveBus keys returned from getStateEventKey() and posted by the repositories).
 * Each value is distinct.
 */
public final class zl {
    /** Audit login page. */
    public static final String e = "EVENT_KEY_AUDIT_LOGIN";
    /** Audit register page. */
    public static final String f = "EVENT_KEY_AUDIT_REGISTER";
    /** Splash page state. */
    public static final String g = "EVENT_KEY_SPLASH_STATE";
    /** Splash data (SplashVo). */
    public static final String h = "EVENT_KEY_SPLASH_DATA";
    /** The main user's info changed (UserInfoVo.DataBean). */
    public static final String p = "EVENT_KEY_USER_INFO_UPDATED";
    /** Game detail page. */
    public static final String G = "EVENT_KEY_GAME_DETAIL";
    /** Audit main page. */
    public static final String N = "EVENT_KEY_AUDIT_MAIN";
    /** Audit game list page. */
    public static final String P = "EVENT_KEY_AUDIT_GAME_LIST";
    /** Audit game detail page. */
    public static final String U = "EVENT_KEY_AUDIT_GAME_DETAIL";
    /** Task centre page. */
    public static final String V = "EVENT_KEY_TASK_CENTER";

    private zl() {
    }
}
