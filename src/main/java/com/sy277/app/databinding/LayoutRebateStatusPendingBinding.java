/*
 * Wraps the rebate-status pending layout in a ViewBinding exposing just its LinearLayout root, as
 * no child views are bound by ID. Every inflate path goes through bind, and getRoot returns the
 * root passed to it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutRebateStatusPendingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutRebateStatusPendingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRebateStatusPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRebateStatusPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root the parent's LayoutParams;
        // addView then attaches it, so parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.layout_rebate_status_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRebateStatusPendingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than LinearLayout throws ClassCastException at this cast.
        return new LayoutRebateStatusPendingBinding((LinearLayout) rootView);
    }
}
