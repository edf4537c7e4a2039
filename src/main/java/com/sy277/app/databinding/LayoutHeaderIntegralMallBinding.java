/*
 * Binds the header of the integral mall screen, exposing a LinearLayout root and three TextViews.
 * Callers inflate or bind through the static methods, which look up each TextView by id and throw
 * on the first one missing. Fields are final and set once in the private constructor.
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

public final class LayoutHeaderIntegralMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIntegralDetail;

    @NonNull
    public final TextView tvMyIntegral;

    @NonNull
    public final TextView tvUserMineCoupon;

    private LayoutHeaderIntegralMallBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvIntegralDetail, @NonNull TextView tvMyIntegral,
            @NonNull TextView tvUserMineCoupon) {
        this.rootView = rootView;
        this.tvIntegralDetail = tvIntegralDetail;
        this.tvMyIntegral = tvMyIntegral;
        this.tvUserMineCoupon = tvUserMineCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are not generated. A caller adding the
        // view elsewhere must supply params itself or use the parent-taking overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_integral_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderIntegralMallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_integral_detail;
            TextView tvIntegralDetail = rootView.findViewById(id);
            if (tvIntegralDetail == null) {
                break missingId;
            }

            // This id is written in camelCase unlike the other two, so the layout's android:id
            // must use exactly this spelling for the lookup to succeed.
            id = R.id.tvMyIntegral;
            TextView tvMyIntegral = rootView.findViewById(id);
            if (tvMyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_user_mine_coupon;
            TextView tvUserMineCoupon = rootView.findViewById(id);
            if (tvUserMineCoupon == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, so every public field of the
            // new instance is populated.
            return new LayoutHeaderIntegralMallBinding((LinearLayout) rootView, tvIntegralDetail, tvMyIntegral, tvUserMineCoupon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
