/*
 * Binds the item_sub_amway_wall layout: a root LinearLayout plus an icon, a nested llRootview
 * container and three text views. Both inflate overloads inflate the same layout and pass the
 * result to bind. bind resolves each child by id in field order and, at the first absent one,
 * throws a NullPointerException naming it. The root is kept only in the private field and reached
 * through getRoot; llRootview is a separate lookup by id.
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

public final class ItemSubAmwayWallBinding implements ViewBinding {
    /**
     * Inflated root, cast in bind with no type check; a root of another type throws
     * ClassCastException, but only after all five lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final TextView tvGameDetail;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameType;

    private ItemSubAmwayWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
            @NonNull LinearLayout llRootview, @NonNull TextView tvGameDetail,
            @NonNull TextView tvGameName, @NonNull TextView tvGameType) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.llRootview = llRootview;
        this.tvGameDetail = tvGameDetail;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubAmwayWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubAmwayWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that attaching is decided by the flag below; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_sub_amway_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubAmwayWallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order decides which id is reported when several views are missing: the first
        // one in this sequence wins.
        missingId: {
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ll_rootview;
            LinearLayout llRootview = rootView.findViewById(id);
            if (llRootview == null) {
                break missingId;
            }

            id = R.id.tv_game_detail;
            TextView tvGameDetail = rootView.findViewById(id);
            if (tvGameDetail == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_type;
            TextView tvGameType = rootView.findViewById(id);
            if (tvGameType == null) {
                break missingId;
            }

            return new ItemSubAmwayWallBinding((LinearLayout) rootView, ivGameIcon, llRootview,
                    tvGameDetail, tvGameName, tvGameType);
        }
        // If both tv_game_detail and tv_game_type are missing, only tv_game_detail is named,
        // because its break is reached first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
