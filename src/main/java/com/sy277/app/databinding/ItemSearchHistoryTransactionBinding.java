/*
 * Binds the item_search_history_transaction layout, exposing its delete icon, its name text and an
 * inner LinearLayout found by the id rootView. inflate builds the layout and delegates to bind,
 * which looks up the three children in order and throws on the first missing one. Two fields hold
 * separate lookups: the private rootView_ keeps the inflated root cast to LinearLayout, while the
 * public rootView keeps whatever view carries the rootView id.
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

public final class ItemSearchHistoryTransactionBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, not the view found by id, even though the constructor
     * parameters reuse the same two names the other way round.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivDelete;

    /**
     * View carrying the rootView id; findViewById also matches the root itself, so this equals the
     * private root only when the root carries that id.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGameName;

    private ItemSearchHistoryTransactionBinding(@NonNull LinearLayout rootView_,
            @NonNull ImageView ivDelete, @NonNull LinearLayout rootView,
            @NonNull TextView tvGameName) {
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
    public static ItemSearchHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_history_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryTransactionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rootView;
            LinearLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            return new ItemSearchHistoryTransactionBinding((LinearLayout) rootView, ivDelete,
                    rootView_, tvGameName);
        }
        // id names the first failed lookup; iv_delete is checked first, so a missing icon is
        // reported even if the other two views are absent as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
