package com.bytedance.bdtracker;

import java.net.URI;

/**
 * App settings: the user-agreement and privacy-policy pages live on the API server, whose
 * address is the setting app.api.url; c is the time the Application started (App sets it).
 */
public final class AppSettings {
    public static final String USER_AGREEMENT_URL = serverBase() + "/user_agreement.html";
    public static final String PRIVACY_POLICY_URL = serverBase() + "/privacy_policy.html";
    public static long startTime;

    private AppSettings() {
    }

    /** Scheme, host and port of the API base URL, e.g. "http://127.0.0.1:8277". */
    private static String serverBase() {
        URI api = URI.create(System.getProperty("app.api.url", "http://127.0.0.1:8277/api"));
        return api.getScheme() + "://" + api.getRawAuthority();
    }
}
