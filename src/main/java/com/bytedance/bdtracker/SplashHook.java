package com.bytedance.bdtracker;

/**
 * Called on every splash resume; the app has nothing to do there.
 */
public final class SplashHook {
    private static final SplashHook INSTANCE = new SplashHook();

    private SplashHook() {
    }

    public static SplashHook getInstance() {
        return INSTANCE;
    }

    public void onResume() {
    }
}
