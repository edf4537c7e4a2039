package com.bytedance.bdtracker;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's Transition under the name c6 subclasses see in onResourceReady.
 */
public interface h6<R> extends Transition<R> {
}
