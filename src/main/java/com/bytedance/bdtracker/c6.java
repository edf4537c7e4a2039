package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's SimpleTarget: subclasses override onResourceReady(resource, h6), to which Glide's own
 * callback hands on.
 */
public abstract class c6<Z> extends SimpleTarget<Z> {

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        h6<Z> wrapped = transition == null ? null : transition::transition;
        onResourceReady(resource, wrapped);
    }

    public abstract void onResourceReady(@NonNull Z resource, @Nullable h6<? super Z> transition);
}
