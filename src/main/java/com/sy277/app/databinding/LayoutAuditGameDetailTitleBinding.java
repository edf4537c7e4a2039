/*
 * Binds the layout_audit_game_detail_title layout, whose root must be a LinearLayout, and exposes
 * its one required ImageView, iv_game_favorite, which bind resolves after inflate builds the tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutAuditGameDetailTitleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivGameFavorite;

private LayoutAuditGameDetailTitleBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivGameFavorite) {
    this.rootView = rootView;
    this.ivGameFavorite = ivGameFavorite;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutAuditGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the layout's own root, never
    // the parent; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audit_game_detail_title, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * With one lookup, the throw is reached only when iv_game_favorite is absent, and its message
 * names that id.
 */
@NonNull
public static LayoutAuditGameDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.iv_game_favorite;
        ImageView ivGameFavorite = (ImageView) rootView.findViewById(id);
        if (ivGameFavorite == null) {
            break missingId;
        }

        return new LayoutAuditGameDetailTitleBinding((LinearLayout) rootView, ivGameFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
