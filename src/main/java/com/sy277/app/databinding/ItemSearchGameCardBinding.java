/*
 * Gives typed access to the views of the item_search_game_card layout. inflate builds the tree and
 * passes its root to bind, which finds seven descendants by id and stores them with the
 * LinearLayout root in a holder whose fields are all final. The root is held twice, privately for
 * getRoot and in the public rootView field, both pointing to one object. An absent id stops
 * binding with an exception naming it.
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

public final class ItemSearchGameCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Same object as getRoot, as bind gives the constructor two casts of one root view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCardCount;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTag;

    @NonNull
    public final TextView tvGameTag2;

    @NonNull
    public final View viewLine;

    private ItemSearchGameCardBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
            @NonNull TextView tvCardCount, @NonNull TextView tvGameName, @NonNull TextView tvGameTag,
            @NonNull TextView tvGameTag2, @NonNull View viewLine) {
        this.rootView_ = rootView_;
        this.ivSearch = ivSearch;
        this.llItem = llItem;
        this.rootView = rootView;
        this.tvCardCount = tvCardCount;
        this.tvGameName = tvGameName;
        this.tvGameTag = tvGameTag;
        this.tvGameTag2 = tvGameTag2;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemSearchGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGameCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so only layout parameters come from the parent; the explicit
        // addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_game_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGameCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the first absent view, in the
        // order iv_search, ll_item, tv_card_count, tv_game_name, tv_game_tag, tv_game_tag_2,
        // view_line.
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

            // This cast comes after the first two lookups, so a root that is not a LinearLayout
            // but has iv_search and ll_item throws ClassCastException before tv_card_count and
            // later ids are checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_card_count;
            TextView tvCardCount = rootView.findViewById(id);
            if (tvCardCount == null) {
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
            id = R.id.tv_game_tag_2;
            TextView tvGameTag2 = rootView.findViewById(id);
            if (tvGameTag2 == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemSearchGameCardBinding((LinearLayout) rootView, ivSearch, llItem,
                    rootView_, tvCardCount, tvGameName, tvGameTag, tvGameTag2, viewLine);
        }
        // getResourceName turns the failing id into its package:type/entry name so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
