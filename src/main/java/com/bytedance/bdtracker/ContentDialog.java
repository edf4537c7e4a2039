package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Dialog showing the given content view with the given window width, height (px, or
 * MATCH_PARENT / WRAP_CONTENT) and gravity. The content is set in the constructor, so its views
 * can be looked up before show().
 */
public class ContentDialog extends Dialog {

    public ContentDialog(Context context, View content, int width, int height, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
