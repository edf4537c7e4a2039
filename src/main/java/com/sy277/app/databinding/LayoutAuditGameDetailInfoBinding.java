/*
 * Holds typed references to the views of the layout_audit_game_detail_info layout so callers can
 * reach its fourteen id-bound views without repeated lookups. Either inflate overload builds the
 * view tree from the resource and passes its root to bind. bind can also wrap a tree inflated
 * elsewhere; it resolves every id and then calls the private constructor. Each reference is final
 * and set once, so a binding stays tied to one view tree.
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

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutAuditGameDetailInfoBinding implements ViewBinding {
/**
 * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
 * root must be one or binding fails with ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout flCloudLayout;

@NonNull
public final FrameLayout flDiscount;

@NonNull
public final FlexboxLayout flexboxLayout;

@NonNull
public final ImageView gameIconIV;

@NonNull
public final LinearLayout llGameType;

@NonNull
public final LinearLayout llLayoutGameDiscount;

@NonNull
public final LinearLayout llLayoutGameRecycleDiscount;

@NonNull
public final TextView tvGameDiscount;

@NonNull
public final TextView tvGameIntro;

@NonNull
public final TextView tvGameName;

@NonNull
public final TextView tvGameRecycleDiscount;

@NonNull
public final TextView tvGameSize;

@NonNull
public final TextView tvStrDiscount;

@NonNull
public final View viewMidLine;

private LayoutAuditGameDetailInfoBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout flCloudLayout, @NonNull FrameLayout flDiscount,
        @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView gameIconIV,
        @NonNull LinearLayout llGameType, @NonNull LinearLayout llLayoutGameDiscount,
        @NonNull LinearLayout llLayoutGameRecycleDiscount, @NonNull TextView tvGameDiscount,
        @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
        @NonNull TextView tvGameRecycleDiscount, @NonNull TextView tvGameSize,
        @NonNull TextView tvStrDiscount, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flCloudLayout = flCloudLayout;
    this.flDiscount = flDiscount;
    this.flexboxLayout = flexboxLayout;
    this.gameIconIV = gameIconIV;
    this.llGameType = llGameType;
    this.llLayoutGameDiscount = llLayoutGameDiscount;
    this.llLayoutGameRecycleDiscount = llLayoutGameRecycleDiscount;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameRecycleDiscount = tvGameRecycleDiscount;
    this.tvGameSize = tvGameSize;
    this.tvStrDiscount = tvStrDiscount;
    this.viewMidLine = viewMidLine;
}

/**
 * Returns the exact view bind received; after the one-argument inflate it has no parent, so the
 * caller must attach it before it can be shown.
 */
@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Passes a null parent, so the root's own layout_* attributes get no container to resolve against;
 * use the three-argument form when they matter.
 */
@NonNull
public static LayoutAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_audit_game_detail_info, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutAuditGameDetailInfoBinding bind(@NonNull View rootView) {
    // Set before every findViewById, so after a break it still holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the single throw,
    // which serves every lookup.
    missingId: {
        id = R.id.fl_cloud_layout;
        // findViewById searches rootView and its descendants; a view of the wrong type under this
        // id makes the cast throw ClassCastException instead of returning null.
        FrameLayout flCloudLayout = (FrameLayout) rootView.findViewById(id);
        if (flCloudLayout == null) {
            break missingId;
        }

        id = R.id.fl_discount;
        FrameLayout flDiscount = (FrameLayout) rootView.findViewById(id);
        if (flDiscount == null) {
            break missingId;
        }

        id = R.id.flexbox_layout;
        FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(id);
        if (flexboxLayout == null) {
            break missingId;
        }

        id = R.id.gameIconIV;
        ImageView gameIconIV = (ImageView) rootView.findViewById(id);
        if (gameIconIV == null) {
            break missingId;
        }

        id = R.id.ll_game_type;
        LinearLayout llGameType = (LinearLayout) rootView.findViewById(id);
        if (llGameType == null) {
            break missingId;
        }

        id = R.id.ll_layout_game_discount;
        LinearLayout llLayoutGameDiscount = (LinearLayout) rootView.findViewById(id);
        if (llLayoutGameDiscount == null) {
            break missingId;
        }

        id = R.id.ll_layout_game_recycle_discount;
        LinearLayout llLayoutGameRecycleDiscount = (LinearLayout) rootView.findViewById(id);
        if (llLayoutGameRecycleDiscount == null) {
            break missingId;
        }

        id = R.id.tv_game_discount;
        TextView tvGameDiscount = (TextView) rootView.findViewById(id);
        if (tvGameDiscount == null) {
            break missingId;
        }

        id = R.id.tv_game_intro;
        TextView tvGameIntro = (TextView) rootView.findViewById(id);
        if (tvGameIntro == null) {
            break missingId;
        }

        id = R.id.tv_game_name;
        TextView tvGameName = (TextView) rootView.findViewById(id);
        if (tvGameName == null) {
            break missingId;
        }

        id = R.id.tv_game_recycle_discount;
        TextView tvGameRecycleDiscount = (TextView) rootView.findViewById(id);
        if (tvGameRecycleDiscount == null) {
            break missingId;
        }

        id = R.id.tv_game_size;
        TextView tvGameSize = (TextView) rootView.findViewById(id);
        if (tvGameSize == null) {
            break missingId;
        }

        id = R.id.tv_str_discount;
        TextView tvStrDiscount = (TextView) rootView.findViewById(id);
        if (tvStrDiscount == null) {
            break missingId;
        }

        id = R.id.view_mid_line;
        View viewMidLine = rootView.findViewById(id);
        if (viewMidLine == null) {
            break missingId;
        }

        return new LayoutAuditGameDetailInfoBinding((LinearLayout) rootView, flCloudLayout,
                flDiscount, flexboxLayout, gameIconIV, llGameType, llLayoutGameDiscount,
                llLayoutGameRecycleDiscount, tvGameDiscount, tvGameIntro, tvGameName,
                tvGameRecycleDiscount, tvGameSize, tvStrDiscount, viewMidLine);
    }
    // Lookups run in a fixed order and the first miss wins: if only tv_game_size were absent,
    // eleven lookups pass and the message names that id in its readable resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
