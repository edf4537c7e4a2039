/*
 * Gives typed access to the views of the item_search_game_2 layout. inflate builds the tree and
 * passes its root to bind, which finds six descendants by id and stores them with the root in a
 * holder whose fields are all final. The root LinearLayout is stored twice, privately for getRoot
 * and in the public rootView field, so both refer to the same object. An absent id stops binding
 * with an exception naming that id.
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

public final class ItemSearchGame2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Same object that getRoot returns, because bind passes two casts of one root view to the
     * constructor.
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
    public final View viewLine;

    private ItemSearchGame2Binding(@NonNull LinearLayout rootView_, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
            @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
            @NonNull View viewLine) {
        this.rootView_ = rootView_;
        this.ivSearch = ivSearch;
        this.llItem = llItem;
        this.rootView = rootView;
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
    public static ItemSearchGame2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGame2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters during inflation; adding the root to it is left
        // to attachToParent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_game_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGame2Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a check breaks out, id still holds the first
        // absent view in the order iv_search, ll_item, tv_game_name, tv_game_tag, tv_game_tag_2,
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

            // This cast runs after the first two lookups, so a root that is not a LinearLayout but
            // contains iv_search and ll_item throws ClassCastException here, before the remaining
            // ids are checked.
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
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemSearchGame2Binding((LinearLayout) rootView, ivSearch, llItem, rootView_,
                    tvGameName, tvGameTag, tvGameTag2, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
