/*
 * Binds the item_transfer_list layout with two LinearLayouts. The inflated top view is kept
 * privately and returned by getRoot. A second LinearLayout, found by the rootView ID, is exposed
 * as a public field together with five TextViews. inflate builds the tree and delegates to bind,
 * which checks each ID in turn and throws on the first missing one, so a returned object has no
 * null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTransferListBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, cast to LinearLayout. It is separate from the
     * public rootView field below.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Found with findViewById on the top view. Because findViewById also checks the view it is
     * called on, this is the same object as root if the top view carries the rootView ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCostPoints;

    @NonNull
    public final TextView tvCostPoints2;

    @NonNull
    public final TextView tvSubTxt1;

    @NonNull
    public final TextView tvSubTxt2;

    @NonNull
    public final TextView tvTransferApply;

    private ItemTransferListBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
            @NonNull TextView tvCostPoints, @NonNull TextView tvCostPoints2, @NonNull TextView tvSubTxt1,
            @NonNull TextView tvSubTxt2, @NonNull TextView tvTransferApply) {
        this.root = root;
        this.rootView = rootView;
        this.tvCostPoints = tvCostPoints;
        this.tvCostPoints2 = tvCostPoints2;
        this.tvSubTxt1 = tvSubTxt1;
        this.tvSubTxt2 = tvSubTxt2;
        this.tvTransferApply = tvTransferApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated unattached; when attachToParent is true, the explicit addView below
        // attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_transfer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rootView;
            // The suffix keeps this local apart from the rootView parameter that it is searched
            // in.
            LinearLayout rootView_2 = rootView.findViewById(id);
            if (rootView_2 == null) {
                break missingId;
            }

            id = R.id.tv_cost_points;
            TextView tvCostPoints = rootView.findViewById(id);
            if (tvCostPoints == null) {
                break missingId;
            }

            id = R.id.tv_cost_points_2;
            TextView tvCostPoints2 = rootView.findViewById(id);
            if (tvCostPoints2 == null) {
                break missingId;
            }

            id = R.id.tv_sub_txt_1;
            TextView tvSubTxt1 = rootView.findViewById(id);
            if (tvSubTxt1 == null) {
                break missingId;
            }

            id = R.id.tv_sub_txt_2;
            TextView tvSubTxt2 = rootView.findViewById(id);
            if (tvSubTxt2 == null) {
                break missingId;
            }

            id = R.id.tv_transfer_apply;
            TextView tvTransferApply = rootView.findViewById(id);
            if (tvTransferApply == null) {
                break missingId;
            }

            // The first argument is the bind parameter itself and the second is the child that was
            // looked up. Both are LinearLayout, so swapping them would still compile but would
            // make getRoot return the inner view.
            return new ItemTransferListBinding((LinearLayout) rootView, rootView_2, tvCostPoints, tvCostPoints2,
                    tvSubTxt1, tvSubTxt2, tvTransferApply);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
