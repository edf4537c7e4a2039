/*
 * Holds typed references to the game-detail title bar's views: a FrameLayout, two ImageViews and a
 * plain View, all under a LinearLayout root. Inflation always goes through bind, which resolves
 * the four children in order and throws on the first missing id. The root is not looked up by id;
 * it is only cast when the instance is built.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutGameDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTopDownload;

    @NonNull
    public final ImageView ivDownloadManager;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final View viewDownloadTip;

    private LayoutGameDetailTitleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTopDownload, @NonNull ImageView ivDownloadManager,
            @NonNull ImageView ivShare, @NonNull View viewDownloadTip) {
        this.rootView = rootView;
        this.flTopDownload = flTopDownload;
        this.ivDownloadManager = ivDownloadManager;
        this.ivShare = ivShare;
        this.viewDownloadTip = viewDownloadTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root's XML layout params be resolved
        // against it. The optional addView then attaches the view exactly once.
        View root = inflater.inflate(R.layout.layout_game_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDetailTitleBinding bind(@NonNull View rootView) {
        // All four ids are required. The root is cast to LinearLayout only at construction, so a
        // root of another type passes every lookup and then fails with ClassCastException.
        int id;
        missingId: {
            id = R.id.fl_top_download;
            FrameLayout flTopDownload = rootView.findViewById(id);
            if (flTopDownload == null) {
                break missingId;
            }

            id = R.id.iv_download_manager;
            ImageView ivDownloadManager = rootView.findViewById(id);
            if (ivDownloadManager == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.view_download_tip;
            // Typed as plain View, so this lookup succeeds for a widget of any type that carries
            // this id.
            View viewDownloadTip = rootView.findViewById(id);
            if (viewDownloadTip == null) {
                break missingId;
            }

            return new LayoutGameDetailTitleBinding((LinearLayout) rootView, flTopDownload, ivDownloadManager, ivShare, viewDownloadTip);
        }
        // Reached only through a break, when id is the first required view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
