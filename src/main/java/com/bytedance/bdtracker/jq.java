package com.bytedance.bdtracker;

/**
 * Result of zp's server check, called on the main thread.
 */
public interface jq {
    void onSuccess();

    void onFailure();
}
