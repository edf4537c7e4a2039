package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Soft keyboard toggle for an input box: hides the keyboard when it is open, otherwise focuses the
 * box and opens the keyboard for it.
 */
public final class KeyboardToggle {
    private KeyboardToggle() {
    }

    public static void toggle(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } else {
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
