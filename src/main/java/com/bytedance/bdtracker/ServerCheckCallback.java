package com.bytedance.bdtracker;

/**
 * Result of ServerCheck's server check, called on the main thread.
 */
public interface ServerCheckCallback {
    void onSuccess();

    void onFailure();
}
