/*
 * Binds the item_sub_game_circle layout, a LinearLayout root with one icon and one name text.
 * inflate creates the layout and hands it to bind, which needs both children present and otherwise
 * throws naming the first one absent.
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

public final class ItemSubGameCircleBinding implements ViewBinding {
    /**
     * Root returned by getRoot, cast from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvGameName;

    private ItemSubGameCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
            @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubGameCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubGameCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_sub_game_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubGameCircleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point; the cast fails only if the root is not a
            // LinearLayout.
            return new ItemSubGameCircleBinding((LinearLayout) rootView, ivGameIcon, tvGameName);
        }
        // With both views missing, iv_game_icon is named, since it is checked before tv_game_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
