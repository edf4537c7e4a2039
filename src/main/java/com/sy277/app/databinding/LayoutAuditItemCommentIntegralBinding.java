/*
 * Binds the layout_audit_item_comment_integral layout, whose root is a FrameLayout holding a
 * LinearLayout and two TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up three ids, fl_comment_integral, tv_comment_integral and
 * tv_high_quality_comment; the root itself is taken as the fourth reference without a lookup. A
 * missing id ends in a NullPointerException naming it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutAuditItemCommentIntegralBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final LinearLayout flCommentIntegral;

@NonNull
public final FrameLayout flCommentIntegralAll;

@NonNull
public final TextView tvCommentIntegral;

@NonNull
public final TextView tvHighQualityComment;

private LayoutAuditItemCommentIntegralBinding(@NonNull FrameLayout rootView,
        @NonNull LinearLayout flCommentIntegral, @NonNull FrameLayout flCommentIntegralAll,
        @NonNull TextView tvCommentIntegral, @NonNull TextView tvHighQualityComment) {
    this.rootView = rootView;
    this.flCommentIntegral = flCommentIntegral;
    this.flCommentIntegralAll = flCommentIntegralAll;
    this.tvCommentIntegral = tvCommentIntegral;
    this.tvHighQualityComment = tvHighQualityComment;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutAuditItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below only on request; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_audit_item_comment_integral, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutAuditItemCommentIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.fl_comment_integral;
        LinearLayout flCommentIntegral = (LinearLayout) rootView.findViewById(id);
        if (flCommentIntegral == null) {
            break missingId;
        }

        // The root itself fills flCommentIntegralAll, so no lookup is made and id is left
        // unchanged; both this field and rootView end up pointing at the same FrameLayout.
        FrameLayout flCommentIntegralAll = (FrameLayout) rootView;

        // id is reassigned before each lookup so that a break leaves the missing view's id for the
        // message below.
        id = R.id.tv_comment_integral;
        TextView tvCommentIntegral = (TextView) rootView.findViewById(id);
        if (tvCommentIntegral == null) {
            break missingId;
        }

        id = R.id.tv_high_quality_comment;
        TextView tvHighQualityComment = (TextView) rootView.findViewById(id);
        if (tvHighQualityComment == null) {
            break missingId;
        }

        // Casting to FrameLayout again requires the layout root to be one; otherwise this throws
        // ClassCastException before any binding exists.
        return new LayoutAuditItemCommentIntegralBinding((FrameLayout) rootView,
                flCommentIntegral, flCommentIntegralAll, tvCommentIntegral, tvHighQualityComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
