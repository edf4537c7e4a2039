/*
 * Wraps Glide requests for the pages. Plain loads, placeholder loads, rounded-corner loads and
 * circle-with-border loads all build one request chain per call, tied to the given context. The
 * rounded and bordered variants attach custom BitmapTransformations, and Glide caches the
 * transformed bitmaps under keys built from those transformations' equals, hashCode and
 * updateDiskCacheKey.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading through Glide. context is the page's activity (or a row's context); placeholders
 * show while loading and when the image fails.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same drawable serves as placeholder and error image, so a failed load leaves the
     * placeholder showing.
     */
    public static void load(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void loadIcon(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void loadImageRes(Context context, @DrawableRes int res, ImageView imageView) {
        Glide.with(context).load(res).into(imageView);
    }

    /** Cropped to corners rounded by radius dp. */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholder, int radius) {
        // CenterCrop runs first, so the bitmap is already cut to the view's size before its
        // corners are rounded, and the radius lands on the visible edges.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransform(context, radius)).into(imageView);
    }

    /** Cropped to a circle with a border borderDp wide in the colour borderColor. */
    public static void loadRoundImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder, int borderDp, @ColorRes int borderColor) {
        // borderDp is multiplied by density to get pixels: 2 dp at density 3 gives a 6 px stroke.
        float density = context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CircleBorder(borderDp * density, ContextCompat.getColor(context, borderColor))).into(imageView);
    }

    /**
     * A circle crop plus a stroked ring; width is in pixels and color is a resolved ARGB value,
     * not a resource id.
     */
    private static class CircleBorder extends BitmapTransformation {
        private static final String ID = "com.sy277.app.glide.ImageLoader.CircleBorder";
        private final float width;
        private final int color;

        CircleBorder(float width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the whole ring inside the bitmap: for 100 px and width 6, r is 50 and the
            // circle is drawn at 47, covering 44 to 50.
            float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - width / 2, paint);
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations to reuse cached results, so equals, hashCode and the
            // disk key must all change together with width and color.
            return o instanceof CircleBorder && ((CircleBorder) o).width == width && ((CircleBorder) o).color == color;
        }

        @Override
        public int hashCode() {
            return (ID.hashCode() * 31 + Float.floatToIntBits(width)) * 31 + color;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk cache key text is the class id followed by the float width and int colour,
            // so any border change gives new cached bitmaps.
            messageDigest.update((ID + width + color).getBytes(StandardCharsets.UTF_8));
        }
    }
}
