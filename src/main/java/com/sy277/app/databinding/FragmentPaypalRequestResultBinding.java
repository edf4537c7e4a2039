/*
 * Binds the fragment_paypal_request_result layout to typed fields under a FrameLayout root. The
 * fields are a lock image and text, a top LinearLayout, a content LinearLayout and a SuperButton.
 * The root is also exposed as llRootview. inflate builds the tree and hands it to bind. bind looks
 * up the five children in order, takes llRootview from the root itself, and builds the binding
 * only when every child is found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.game277.btgame.R;

public final class FragmentPaypalRequestResultBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it holds the same object as llRootview.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * Refers to the root FrameLayout itself, not a looked-up child, so it has no ID check in bind.
     */
    @NonNull
    public final FrameLayout llRootview;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SuperButton sbIKnow;

    @NonNull
    public final TextView tvLock;

    private FragmentPaypalRequestResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLock,
            @NonNull LinearLayout llContentLayout, @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop,
            @NonNull SuperButton sbIKnow, @NonNull TextView tvLock) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.llContentLayout = llContentLayout;
        this.llRootview = llRootview;
        this.llTop = llTop;
        this.sbIKnow = sbIKnow;
        this.tvLock = tvLock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaypalRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaypalRequestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the optional attach below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_paypal_request_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaypalRequestResultBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break reports the first absent
        // view; with ivLock found but ll_content_layout missing, the message names
        // ll_content_layout.
        missingId: {
            id = R.id.ivLock;
            ImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so no null check follows; this cast runs
            // after ivLock and ll_content_layout are found and before ll_top, and a root that
            // isn't a FrameLayout throws ClassCastException here.
            FrameLayout llRootview = (FrameLayout) rootView;

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.sbIKnow;
            // The view under sbIKnow must be a SuperButton or the cast inside this lookup throws
            // ClassCastException.
            SuperButton sbIKnow = rootView.findViewById(id);
            if (sbIKnow == null) {
                break missingId;
            }

            id = R.id.tvLock;
            TextView tvLock = rootView.findViewById(id);
            if (tvLock == null) {
                break missingId;
            }

            return new FragmentPaypalRequestResultBinding((FrameLayout) rootView, ivLock, llContentLayout, llRootview,
                    llTop, sbIKnow, tvLock);
        }
        // Only a break reaches here; getResourceName gives the readable name of the ID that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
