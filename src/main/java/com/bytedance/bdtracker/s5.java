package com.bytedance.bdtracker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions; f sets the disk cache strategy.
 */
public class s5 extends RequestOptions {

    public RequestOptions f(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
