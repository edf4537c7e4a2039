package com.bytedance.bdtracker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constants; a_4 caches both the source data and the transformed image.
 */
public final class p0 {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.ALL;

    private p0() {
    }
}
