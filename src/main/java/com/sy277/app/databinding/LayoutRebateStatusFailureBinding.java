/*
 * Binds the rebate-status failure layout, holding its LinearLayout root and the one text view that
 * shows the failure reason. inflate creates the view tree and optionally adds it to a parent, then
 * hands it to bind, which must find that text view before it builds the binding. Callers set the
 * reason text through the public tvFailureReason field after binding.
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

public final class LayoutRebateStatusFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by bind under R.id.tv_failure_reason, which is required, so this is never null on a
     * built binding.
     */
    @NonNull
    public final TextView tvFailureReason;

    private LayoutRebateStatusFailureBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFailureReason) {
        this.rootView = rootView;
        this.tvFailureReason = tvFailureReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRebateStatusFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRebateStatusFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is done by addView below, so a
        // null parent with attachToParent true cannot be attached.
        View root = inflater.inflate(R.layout.layout_rebate_status_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRebateStatusFailureBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_failure_reason;
            // findViewById searches the root and all its descendants; if the matching view is not
            // a TextView, this assignment throws ClassCastException rather than returning null.
            TextView tvFailureReason = rootView.findViewById(id);
            if (tvFailureReason == null) {
                break missingId;
            }

            return new LayoutRebateStatusFailureBinding((LinearLayout) rootView, tvFailureReason);
        }
        // Only one lookup exists, so id here is always R.id.tv_failure_reason and the message
        // names that entry, in the form package:id/tv_failure_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
