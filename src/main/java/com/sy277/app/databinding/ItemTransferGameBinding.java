/*
 * Holds typed references to the views of the item_transfer_game layout: a LinearLayout root, a
 * discount FrameLayout, an icon ImageView and four TextViews. Both inflate overloads build the
 * tree with the LayoutInflater and pass it to bind. bind looks up each child by ID in a fixed
 * order and throws on the first one that is absent, so a returned instance has all six public
 * fields non-null.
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

public final class ItemTransferGameBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDiscount;

    @NonNull
    public final ImageView gameIconIV;

    @NonNull
    public final TextView tvGameDiscount;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameType;

    @NonNull
    public final TextView tvTransferDetail;

    private ItemTransferGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDiscount,
            @NonNull ImageView gameIconIV, @NonNull TextView tvGameDiscount, @NonNull TextView tvGameName,
            @NonNull TextView tvGameType, @NonNull TextView tvTransferDetail) {
        this.rootView = rootView;
        this.flDiscount = flDiscount;
        this.gameIconIV = gameIconIV;
        this.tvGameDiscount = tvGameDiscount;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
        this.tvTransferDetail = tvTransferDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params are applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // adding the view; the add is done explicitly below. attachToParent set to true needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_transfer_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferGameBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it holds the ID that was not
        // found.
        int id;
        // This is a labeled block. A failed lookup breaks out of it to the error path, and success
        // returns from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.fl_discount;
            FrameLayout flDiscount = rootView.findViewById(id);
            if (flDiscount == null) {
                break missingId;
            }

            id = R.id.gameIconIV;
            ImageView gameIconIV = rootView.findViewById(id);
            if (gameIconIV == null) {
                break missingId;
            }

            id = R.id.tv_game_discount;
            TextView tvGameDiscount = rootView.findViewById(id);
            if (tvGameDiscount == null) {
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

            id = R.id.tv_transfer_detail;
            TextView tvTransferDetail = rootView.findViewById(id);
            if (tvTransferDetail == null) {
                break missingId;
            }

            return new ItemTransferGameBinding((LinearLayout) rootView, flDiscount, gameIconIV, tvGameDiscount,
                    tvGameName, tvGameType, tvTransferDetail);
        }
        // The local name matches the label, which Java allows because labels and variables are in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
