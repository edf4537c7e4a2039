/*
 * Gives typed access to the views of the item_search_game_active layout. inflate builds the tree
 * and delegates to bind, which finds five descendants by id and wraps them with the LinearLayout
 * root. The root is kept both as the private value returned by getRoot and as the public rootView
 * field, and these are one object. A missing view makes bind throw, naming the first missing id.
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

public final class ItemSearchGameActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Same instance as getRoot, because the constructor is given two casts of one root view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvFabuTime;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final View viewLine;

    private ItemSearchGameActiveBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
            @NonNull TextView tvFabuTime, @NonNull TextView tvGameName, @NonNull View viewLine) {
        this.rootView_ = rootView_;
        this.ivSearch = ivSearch;
        this.llItem = llItem;
        this.rootView = rootView;
        this.tvFabuTime = tvFabuTime;
        this.tvGameName = tvGameName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; the attachToParent branch
        // performs the add and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_game_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGameActiveBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so a break reports the first view not found, in the order
        // iv_search, ll_item, tv_fabu_time, tv_game_name, view_line.
        missingId: {
            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            // Casting here, after two lookups, means a root that is not a LinearLayout fails with
            // ClassCastException before tv_fabu_time, tv_game_name and view_line are checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_fabu_time;
            TextView tvFabuTime = rootView.findViewById(id);
            if (tvFabuTime == null) {
                break missingId;
            }
            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemSearchGameActiveBinding((LinearLayout) rootView, ivSearch, llItem,
                    rootView_, tvFabuTime, tvGameName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
