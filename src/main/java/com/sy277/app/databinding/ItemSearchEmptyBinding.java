/*
 * Wraps the ConstraintLayout root of the item_search_empty layout without looking up any child
 * views. The inflate overloads build the tree, optionally attach it, and hand the root to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSearchEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately keeps the parent's layout parameters while
        // leaving attachment to the flag.
        View root = inflater.inflate(R.layout.item_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
        // A null root is rejected here because the cast below would accept null and produce a
        // binding with no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSearchEmptyBinding((ConstraintLayout) rootView);
    }
}
