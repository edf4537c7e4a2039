/*
 * Binds the item_sub_everybody_watchjing layout, whose root is a FrameLayout holding an image, a
 * LinearLayout of tags and two text views. Either inflate overload inflates the layout and then
 * calls bind, which finds the four children by id in order. A missing child ends bind with a
 * NullPointerException carrying that child's resource name, so any binding that is returned has
 * every field set.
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

public final class ItemSubEverybodyWatchjingBinding implements ViewBinding {
    /**
     * FrameLayout root; getRoot returns it, and the root is not exposed as a public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGameImage;

    @NonNull
    public final LinearLayout llTagCollection;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTag;

    private ItemSubEverybodyWatchjingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivGameImage, @NonNull LinearLayout llTagCollection,
            @NonNull TextView tvGameName, @NonNull TextView tvGameTag) {
        this.rootView = rootView;
        this.ivGameImage = ivGameImage;
        this.llTagCollection = llTagCollection;
        this.tvGameName = tvGameName;
        this.tvGameTag = tvGameTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubEverybodyWatchjingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubEverybodyWatchjingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches addView on null, so callers that attach
        // must supply the parent.
        View root = inflater.inflate(R.layout.item_sub_everybody_watchjing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubEverybodyWatchjingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The ids are tried in field order, and the block is left at the first one missing, with
        // id still set to it.
        missingId: {
            id = R.id.iv_game_image;
            ImageView ivGameImage = rootView.findViewById(id);
            if (ivGameImage == null) {
                break missingId;
            }

            id = R.id.ll_tag_collection;
            LinearLayout llTagCollection = rootView.findViewById(id);
            if (llTagCollection == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_tag;
            TextView tvGameTag = rootView.findViewById(id);
            if (tvGameTag == null) {
                break missingId;
            }

            // The FrameLayout cast is the final step, so a root of the wrong type gets through all
            // four lookups before it fails.
            return new ItemSubEverybodyWatchjingBinding((FrameLayout) rootView, ivGameImage, llTagCollection, tvGameName, tvGameTag);
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // shows, for example, the tv_game_tag entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
