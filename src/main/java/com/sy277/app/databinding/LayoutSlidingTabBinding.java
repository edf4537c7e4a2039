/*
 * Binds the sliding tab layout, which has a RelativeLayout root and a TextView title under
 * R.id.tv_tab_title. Both inflate overloads pass the inflated root to bind, which requires the
 * title view before it creates the binding that getRoot and tvTabTitle read from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutSlidingTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the tab's title text; bind refuses to create a binding without it, so it is never null
     * here.
     */
    @NonNull
    public final TextView tvTabTitle;

    private LayoutSlidingTabBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for LayoutParams; attaching is left to addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sliding_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSlidingTabBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_tab_title;
            // If the view under R.id.tv_tab_title is not a TextView, this assignment throws
            // ClassCastException instead of breaking out.
            TextView tvTabTitle = rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new LayoutSlidingTabBinding((RelativeLayout) rootView, tvTabTitle);
        }
        // Only one ID is tried, so a failure always reports package:id/tv_tab_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
