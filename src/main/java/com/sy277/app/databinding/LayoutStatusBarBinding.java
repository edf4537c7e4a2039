/*
 * Binds the status bar layout, a LinearLayout root holding a FrameLayout under R.id.fl_status_bar.
 * Both inflate overloads pass the inflated root to bind, which requires that frame before it
 * builds the binding, so callers can size or fill flStatusBar through the public field without a
 * null check.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutStatusBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The single required child; bind throws instead of creating a binding without it.
     */
    @NonNull
    public final FrameLayout flStatusBar;

    private LayoutStatusBarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flStatusBar) {
        this.rootView = rootView;
        this.flStatusBar = flStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation, and addView does the attach, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusBarBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_status_bar;
            // A view under R.id.fl_status_bar that is not a FrameLayout throws ClassCastException
            // on assignment instead of breaking out.
            FrameLayout flStatusBar = rootView.findViewById(id);
            if (flStatusBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutStatusBarBinding((LinearLayout) rootView, flStatusBar);
        }
        // Only fl_status_bar is looked up, so a failure always names package:id/fl_status_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
