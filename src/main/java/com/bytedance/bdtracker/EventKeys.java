package com.bytedance.bdtracker;

/**
 * State/event keys (LiveBus keys returned from getStateEventKey() and posted by the repositories).
 * Each value is distinct.
 */
public final class EventKeys {
    /** Audit login page. */
    public static final String AUDIT_LOGIN = "EVENT_KEY_AUDIT_LOGIN";

    /** Audit register page. */
    public static final String AUDIT_REGISTER = "EVENT_KEY_AUDIT_REGISTER";

    /** Splash page state. */
    public static final String SPLASH_STATE = "EVENT_KEY_SPLASH_STATE";

    /** Splash data (SplashVo). */
    public static final String SPLASH_DATA = "EVENT_KEY_SPLASH_DATA";

    /** The main user's info changed (UserInfoVo.DataBean). */
    public static final String USER_INFO_UPDATED = "EVENT_KEY_USER_INFO_UPDATED";

    /** Game detail page. */
    public static final String GAME_DETAIL = "EVENT_KEY_GAME_DETAIL";

    /** Audit main page. */
    public static final String AUDIT_MAIN = "EVENT_KEY_AUDIT_MAIN";

    /** Audit game list page. */
    public static final String AUDIT_GAME_LIST = "EVENT_KEY_AUDIT_GAME_LIST";

    /** Audit game detail page. */
    public static final String AUDIT_GAME_DETAIL = "EVENT_KEY_AUDIT_GAME_DETAIL";

    /** Task centre page. */
    public static final String TASK_CENTER = "EVENT_KEY_TASK_CENTER";

    /** Rank page. */
    public static final String RANK = "EVENT_KEY_RANK";

    private EventKeys() {
    }
}
