/*
 * Binds the item_try_game_impact_ranking layout: a LinearLayout root with a ranking ImageView and
 * four TextViews. inflate creates the tree and calls bind. bind finds the five children by ID one
 * after another and throws on the first missing one. Callers therefore get either a complete
 * binding or an exception, never a partly filled one.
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

public final class ItemTryGameImpactRankingBinding implements ViewBinding {
    /**
     * This is the bound top view, which getRoot returns. It is set once, from the view given to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRanking;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    private ItemTryGameImpactRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRanking,
            @NonNull TextView tvRanking, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull TextView tvTab4) {
        this.rootView = rootView;
        this.ivRanking = ivRanking;
        this.tvRanking = tvRanking;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryGameImpactRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryGameImpactRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent for layout params but does not attach. Attachment, when
        // requested, happens through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_try_game_impact_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryGameImpactRankingBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each findViewById so that the throw below can report which lookup
        // failed.
        missingId: {
            id = R.id.iv_ranking;
            ImageView ivRanking = rootView.findViewById(id);
            if (ivRanking == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = rootView.findViewById(id);
            if (tvRanking == null) {
                break missingId;
            }

            // The three tab TextViews are looked up in numeric order. A missing tv_tab_2 stops the
            // method before tv_tab_3 or tv_tab_4 is searched for.
            id = R.id.tv_tab_2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_3;
            TextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tv_tab_4;
            TextView tvTab4 = rootView.findViewById(id);
            if (tvTab4 == null) {
                break missingId;
            }

            // Children are passed in constructor order after the root, which is cast here.
            return new ItemTryGameImpactRankingBinding((LinearLayout) rootView, ivRanking, tvRanking, tvTab2, tvTab3,
                    tvTab4);
        }
        // The labeled block falls through to this point only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
