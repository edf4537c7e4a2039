/*
 * Wraps the LinearLayout root of the item_recommended_game_circle_bak layout, which exposes no
 * child views, so binding only checks and casts the root. inflate creates the tree, optionally
 * adds it to a parent, and delegates to bind.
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

public final class ItemRecommendedGameCircleBakBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRecommendedGameCircleBakBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendedGameCircleBakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendedGameCircleBakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent is used only for layout parameters; if
        // attachToParent is true and parent is null, the call to addView throws.
        View root = inflater.inflate(R.layout.item_recommended_game_circle_bak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendedGameCircleBakBinding bind(@NonNull View rootView) {
        // Null is rejected here because casting null succeeds, and without this check the binding
        // would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemRecommendedGameCircleBakBinding((LinearLayout) rootView);
    }
}
