/*
 * Binds the item_search_game_server layout so callers reach its icon, container, text and line
 * views through final fields instead of repeated lookups. Both inflate overloads build the layout
 * and hand its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each child by id in a fixed order and throws on the first absent one, so a returned
 * binding never holds a null view. The root must be a LinearLayout, and it is stored twice:
 * privately for getRoot and publicly as rootView.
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

public final class ItemSearchGameServerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same object as the public rootView field, because bind
     * passes the one cast root for both constructor arguments.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTag;

    @NonNull
    public final TextView tvGameTag2;

    @NonNull
    public final TextView tvGameTime;

    @NonNull
    public final View viewLine;

    private ItemSearchGameServerBinding(@NonNull LinearLayout rootView_,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llItem,
            @NonNull LinearLayout rootView, @NonNull TextView tvGameName,
            @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
            @NonNull TextView tvGameTime, @NonNull View viewLine) {
        this.rootView_ = rootView_;
        this.ivSearch = ivSearch;
        this.llItem = llItem;
        this.rootView = rootView;
        this.tvGameName = tvGameName;
        this.tvGameTag = tvGameTag;
        this.tvGameTag2 = tvGameTag2;
        this.tvGameTime = tvGameTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemSearchGameServerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGameServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only shapes the root's
        // layout params here; attaching happens through addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_game_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGameServerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            // This cast runs after the first two lookups, so a root that is not a LinearLayout
            // fails here with ClassCastException rather than with the missing-view exception.
            LinearLayout rootView_ = (LinearLayout) rootView;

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

            id = R.id.tv_game_tag_2;
            TextView tvGameTag2 = rootView.findViewById(id);
            if (tvGameTag2 == null) {
                break missingId;
            }

            id = R.id.tv_game_time;
            TextView tvGameTime = rootView.findViewById(id);
            if (tvGameTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemSearchGameServerBinding((LinearLayout) rootView, ivSearch, llItem,
                    rootView_, tvGameName, tvGameTag, tvGameTag2, tvGameTime, viewLine);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null; for
        // example, a layout lacking tv_game_tag_2 is reported by that name after the four earlier
        // lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
