/*
 * Binds the discount-tag layout, whose root LinearLayout is exposed both through getRoot and as
 * llDiscountTag, plus one TextView. bind resolves that single child and throws with its resource
 * name if it is absent.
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

public final class LayoutGameDiscountTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDiscountTag;

    @NonNull
    public final TextView tvGameDiscount;

    private LayoutGameDiscountTagBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDiscountTag, @NonNull TextView tvGameDiscount) {
        this.rootView = rootView;
        this.llDiscountTag = llDiscountTag;
        this.tvGameDiscount = tvGameDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_game_discount_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDiscountTagBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
        // ClassCastException before the id check can report anything.
        LinearLayout llDiscountTag = (LinearLayout)rootView;

        int id;
        missingId: {
            id = R.id.tv_game_discount;
            // The only required child; a null result leads straight to the missing-id exception
            // below.
            TextView tvGameDiscount = rootView.findViewById(id);
            if (tvGameDiscount == null) {
                break missingId;
            }

            return new LayoutGameDiscountTagBinding((LinearLayout) rootView, llDiscountTag, tvGameDiscount);
        }
        // id can only be R.id.tv_game_discount here, since that is the one lookup that can break
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
