/*
 * A Glide transformation that rounds corners by a radius fixed in pixels when it is built. Glide's
 * memory and disk caches tell instances apart by that pixel radius alone.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation rounding an image's corners by radius dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.sy277.app.glide.RoundedCornersTransform";

    private final int radiusPx;

    public RoundedCornersTransform(Context context, int radius) {
        // dp is converted to pixels with rounding: 5 dp at density 1.5 gives 7.5 + 0.5, truncated
        // to 8.
        radiusPx = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the radius applies to the incoming bitmap as it is.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances from different dp and density pairs that round to the same pixel radius
        // count as equal and share cache entries.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
