package com.bytedance.bdtracker;

/**
 * Called on every splash resume; the app has nothing to do there.
 */
public final class tq {
    private static final tq INSTANCE = new tq();

    private tq() {
    }

    public static tq a() {
        return INSTANCE;
    }

    public void d() {
    }
}
