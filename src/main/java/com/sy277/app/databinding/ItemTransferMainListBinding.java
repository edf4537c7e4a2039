/*
 * Wraps the item_transfer_main_list layout with typed references: an icon ImageView, a tag
 * LinearLayout, an inner LinearLayout found by the rootView ID, and four TextViews. It also keeps
 * the private top view that getRoot returns. Both inflate paths end in bind, which resolves the
 * seven IDs in order and throws on the first absent one. The fields are final, so an instance
 * stays tied to the one tree it was bound from.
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

public final class ItemTransferMainListBinding implements ViewBinding {
    /**
     * getRoot returns this view, not the public rootView field, which is a view looked up by ID
     * inside it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView gameIconIV;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameType;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTag1;

    private ItemTransferMainListBinding(@NonNull LinearLayout root, @NonNull ImageView gameIconIV,
            @NonNull LinearLayout llTag, @NonNull LinearLayout rootView, @NonNull TextView tvGameName,
            @NonNull TextView tvGameType, @NonNull TextView tvTag, @NonNull TextView tvTag1) {
        this.root = root;
        this.gameIconIV = gameIconIV;
        this.llTag = llTag;
        this.rootView = rootView;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
        this.tvTag = tvTag;
        this.tvTag1 = tvTag1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params, and the manual
        // addView below decides whether the view is added.
        View root = inflater.inflate(R.layout.item_transfer_main_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferMainListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks up the view, and breaks on null. A later lookup runs only if
        // every earlier one succeeded.
        missingId: {
            id = R.id.gameIconIV;
            ImageView gameIconIV = rootView.findViewById(id);
            if (gameIconIV == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The trailing underscore separates this local from the rootView parameter.
            LinearLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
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

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_tag_1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. root, llTag and
            // rootView_ are all LinearLayout, so putting them in the wrong order would compile
            // silently.
            return new ItemTransferMainListBinding((LinearLayout) rootView, gameIconIV, llTag, rootView_, tvGameName,
                    tvGameType, tvTag, tvTag1);
        }
        // getResourceName turns the stored numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
