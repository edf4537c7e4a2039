package com.bytedance.bdtracker;

/**
 * State/event keys, distinct from those in zl.
 */
public final class EventKeys {
    /** Rank page. */
    public static final String RANK = "EVENT_KEY_RANK";

    private EventKeys() {
    }
}
