/*
 * Binds the sign-in page layout, whose FrameLayout root holds a LinearLayout container under
 * R.id.ll_container. inflate builds the tree and may attach it to a parent, then bind requires the
 * container to exist before it creates the binding, so callers can add child views to llContainer
 * without a null check.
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

public final class LayoutSignInPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    private LayoutSignInPageBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignInPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignInPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; addView attaches the root afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sign_in_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignInPageBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ll_container;
            // A view under R.id.ll_container that is not a LinearLayout throws ClassCastException
            // here instead of being reported as missing.
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            // The root here is cast to FrameLayout, unlike the LinearLayout roots of the other
            // bindings, and any other root type throws ClassCastException.
            return new LayoutSignInPageBinding((FrameLayout) rootView, llContainer);
        }
        // With a single lookup, id is always R.id.ll_container here, so the message names
        // package:id/ll_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
