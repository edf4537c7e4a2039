package com.bytedance.bdtracker;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Soft-keyboard listener: watches the visible height of the activity's window; a drop of more
 * than 200 px means the keyboard opened, a rise of more than 200 px that it closed.
 */
public class KeyboardWatcher {

    public interface Listener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private int visibleHeight;
    private Listener listener;

    public KeyboardWatcher(Activity activity) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardShow(visibleHeight - height);
                }
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardHide(height - visibleHeight);
                }
                visibleHeight = height;
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
