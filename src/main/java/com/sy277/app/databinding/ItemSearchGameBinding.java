/*
 * Binds the two views of the item_search_game layout, iv_delete and tv_game_name, to typed fields
 * alongside its LinearLayout root. inflate creates the tree and calls bind, which finds each view
 * by id and throws if one is absent. getRoot and the public rootView field return the same root
 * object.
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

public final class ItemSearchGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Same LinearLayout that getRoot returns, since bind casts one root view for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGameName;

    private ItemSearchGameBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivDelete,
            @NonNull LinearLayout rootView, @NonNull TextView tvGameName) {
        this.rootView_ = rootView_;
        this.ivDelete = ivDelete;
        this.rootView = rootView;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment happens during inflation; the parent's layout parameters are used, and
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_search_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root that is not a LinearLayout but has
            // iv_delete throws ClassCastException before tv_game_name is checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }
            return new ItemSearchGameBinding((LinearLayout) rootView, ivDelete, rootView_,
                    tvGameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
