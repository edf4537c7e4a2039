/*
 * Binds the layout_game_detail_download layout, holding a ProgressBar, two FrameLayouts, an
 * ImageView and four TextViews. Both inflate methods lead into bind, which finds each of the eight
 * required children in a fixed order and builds the object only when all of them exist. A missing
 * child ends the lookups at once and raises an exception naming its id. A layout change that drops
 * or renames one of these ids therefore fails when bind runs, not later when a field is used.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutGameDetailDownloadBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final FrameLayout flDownload;

    @NonNull
    public final FrameLayout flDownloadOutside;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadMore;

    @NonNull
    public final TextView tvGameDetailFavorite;

    @NonNull
    public final TextView tvGameDetailShare;

    /**
     * Only bind calls this, and only with views it has checked to be non-null.
     */
    private LayoutGameDetailDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
            @NonNull FrameLayout flDownloadOutside, @NonNull ImageView ivDownload,
            @NonNull TextView tvDownload, @NonNull TextView tvDownloadMore,
            @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailShare) {
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.flDownload = flDownload;
        this.flDownloadOutside = flDownloadOutside;
        this.ivDownload = ivDownload;
        this.tvDownload = tvDownload;
        this.tvDownloadMore = tvDownloadMore;
        this.tvGameDetailFavorite = tvGameDetailFavorite;
        this.tvGameDetailShare = tvGameDetailShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root itself rather than the parent.
        // Attaching, when requested, is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_game_detail_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDetailDownloadBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so if several ids are absent, only the first in this
            // order is reported.
            id = R.id.download_progress;
            ProgressBar downloadProgress = rootView.findViewById(id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = R.id.fl_download;
            FrameLayout flDownload = rootView.findViewById(id);
            if (flDownload == null) {
                break missingId;
            }

            id = R.id.fl_download_outside;
            FrameLayout flDownloadOutside = rootView.findViewById(id);
            if (flDownloadOutside == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_more;
            TextView tvDownloadMore = rootView.findViewById(id);
            if (tvDownloadMore == null) {
                break missingId;
            }

            id = R.id.tv_game_detail_favorite;
            TextView tvGameDetailFavorite = rootView.findViewById(id);
            if (tvGameDetailFavorite == null) {
                break missingId;
            }

            id = R.id.tv_game_detail_share;
            TextView tvGameDetailShare = rootView.findViewById(id);
            if (tvGameDetailShare == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new LayoutGameDetailDownloadBinding((LinearLayout) rootView, downloadProgress,
                    flDownload, flDownloadOutside, ivDownload, tvDownload, tvDownloadMore,
                    tvGameDetailFavorite, tvGameDetailShare);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, a
        // missing fl_download gives a message ending in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
