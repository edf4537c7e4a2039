package com.bytedance.bdtracker;

import java.net.URI;

/**
 * App settings: the user-agreement (a) and privacy-policy (b) pages live on the API server, whose
 * address is the setting app.api.url; c is the time the Application started (App sets it).
 */
public final class yl {
    public static final String a = serverBase() + "/user_agreement.html";
    public static final String b = serverBase() + "/privacy_policy.html";
    public static long c;

    private yl() {
    }

    /** Scheme, host and port of the API base URL, e.g. "http://127.0.0.1:8277". */
    private static String serverBase() {
        URI api = URI.create(System.getProperty("app.api.url", "http://127.0.0.1:8277/api"));
        return api.getScheme() + "://" + api.getRawAuthority();
    }
}
