package com.sy277.app;

/**
 * App-wide switches.
 */
public class AppConfig {
    /** Whether the register page shows the privacy-policy consent. */
    public static boolean showPrivacy;
}
