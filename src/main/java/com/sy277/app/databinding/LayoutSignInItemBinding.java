/*
 * Binds one sign-in item layout: a LinearLayout root with two images, one of them the signed-in
 * mark, plus text views for the date, earnings and status. inflate creates the view tree and may
 * attach it, then bind looks up the five views in order and throws on the first one missing. Code
 * using this binding fills each item through the public fields, which are never null on a built
 * instance.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutSignInItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.iv_sign_in_image and kept apart from ivSignedIn, which is a second
     * ImageView with its own ID.
     */
    @NonNull
    public final ImageView ivSignInImage;

    @NonNull
    public final ImageView ivSignedIn;

    @NonNull
    public final TextView tvSignInDate;

    @NonNull
    public final TextView tvSignInEarnings;

    @NonNull
    public final TextView tvSignInStatus;

    private LayoutSignInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignInImage,
            @NonNull ImageView ivSignedIn, @NonNull TextView tvSignInDate,
            @NonNull TextView tvSignInEarnings, @NonNull TextView tvSignInStatus) {
        this.rootView = rootView;
        this.ivSignInImage = ivSignInImage;
        this.ivSignedIn = ivSignedIn;
        this.tvSignInDate = tvSignInDate;
        this.tvSignInEarnings = tvSignInEarnings;
        this.tvSignInStatus = tvSignInStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams during inflation; addView below performs the
        // attach, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sign_in_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignInItemBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id set to the ID of the view
        // that was not found.
        missingId: {
            id = R.id.iv_sign_in_image;
            // findViewById covers the root and all its descendants; a match of the wrong type
            // throws ClassCastException here instead of breaking out.
            ImageView ivSignInImage = rootView.findViewById(id);
            if (ivSignInImage == null) {
                break missingId;
            }

            id = R.id.iv_signed_in;
            ImageView ivSignedIn = rootView.findViewById(id);
            if (ivSignedIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_date;
            TextView tvSignInDate = rootView.findViewById(id);
            if (tvSignInDate == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_earnings;
            TextView tvSignInEarnings = rootView.findViewById(id);
            if (tvSignInEarnings == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_status;
            TextView tvSignInStatus = rootView.findViewById(id);
            if (tvSignInStatus == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at the cast.
            return new LayoutSignInItemBinding((LinearLayout) rootView, ivSignInImage, ivSignedIn,
                    tvSignInDate, tvSignInEarnings, tvSignInStatus);
        }
        // For example, with both images and tv_sign_in_date present but tv_sign_in_earnings
        // missing, id holds R.id.tv_sign_in_earnings and the message names
        // package:id/tv_sign_in_earnings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
