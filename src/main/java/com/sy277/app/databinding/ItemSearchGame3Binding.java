/*
 * Gives typed access to the views of the item_search_game_3 layout. inflate creates the tree,
 * optionally attaches it, and passes the root to bind, which finds seven descendants by id before
 * building the holder. The private root returned by getRoot and the public rootView field hold the
 * same LinearLayout. The first lookup that finds nothing ends binding with an exception that names
 * the missing id.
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

public final class ItemSearchGame3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Refers to the same LinearLayout as getRoot, since both come from casting the single view
     * given to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTag;

    @NonNull
    public final TextView tvGameTag2;

    @NonNull
    public final TextView tvGameType;

    @NonNull
    public final View viewLine;

    private ItemSearchGame3Binding(@NonNull LinearLayout rootView_, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
            @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
            @NonNull TextView tvGameType, @NonNull View viewLine) {
        this.rootView_ = rootView_;
        this.ivSearch = ivSearch;
        this.llItem = llItem;
        this.rootView = rootView;
        this.tvGameName = tvGameName;
        this.tvGameTag = tvGameTag;
        this.tvGameTag2 = tvGameTag2;
        this.tvGameType = tvGameType;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemSearchGame3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGame3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout parameters without adding
        // the view; the explicit addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_game_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGame3Binding bind(@NonNull View rootView) {
        int id;
        // Because id is updated before each search, breaking out leaves the failing id in place;
        // the order is iv_search, ll_item, tv_game_name, tv_game_tag, tv_game_tag_2, tv_game_type,
        // view_line, and only the first missing one is reported.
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

            // The root is cast between lookups, so a root that is not a LinearLayout and has the
            // first two views throws ClassCastException before tv_game_name and the later ids are
            // checked.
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
            id = R.id.tv_game_type;
            TextView tvGameType = rootView.findViewById(id);
            if (tvGameType == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            // The first argument and rootView_ are casts of the same object, so the private root
            // and the public rootView field are identical.
            return new ItemSearchGame3Binding((LinearLayout) rootView, ivSearch, llItem, rootView_,
                    tvGameName, tvGameTag, tvGameTag2, tvGameType, viewLine);
        }
        // Reached only through a break, with id naming the absent view; getResourceName makes that
        // id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
