package com.sy277.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.game277.btgame.R;
import com.sy277.app.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small shared helpers: URL and text checks, the clipboard, time and count formatting, and
 * background images made from a bitmap.
 */
public class CommonUtils {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** An http(s) URL. */
    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean containsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    /** ms (epoch milliseconds) in the given SimpleDateFormat pattern. */
    public static String formatTime(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    public static String formatDate(long ms, String pattern) {
        return formatTime(ms, pattern);
    }

    /** A count as shown to users: below 10000 as is, above in units of 10000 with one decimal. */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        return String.format(Locale.US, "%.1f", count / 10000f) + App.d(R.string.wan);
    }

    /** Shows a blurred copy of bitmap in imageView (a page's header background). */
    public static void applyBlurBackground(ImageView imageView, Bitmap bitmap) {
        // Scaling down to a few pixels and back up smooths the picture out.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true));
    }

    public static void setBackgroundBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
    }
}
