/*
 * Binds the layout_collapsing_game_qa_appbar layout, exposing eight view references. Either
 * inflate overload creates the tree and hands its root to bind. bind looks up seven ids in order
 * and takes the root itself as llCollapsingTitle. A missing id ends in a NullPointerException
 * naming the first absent view, so a returned binding always has every field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutCollapsingGameQaAppbarBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout flUserQa;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivMessage;

@NonNull
public final LinearLayout llCollapsingTitle;

@NonNull
public final TextView titleBottomLine;

@NonNull
public final TextView tvSubTitle;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvUserQa;

private LayoutCollapsingGameQaAppbarBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout flUserQa, @NonNull ImageView ivBack, @NonNull ImageView ivMessage,
        @NonNull LinearLayout llCollapsingTitle, @NonNull TextView titleBottomLine,
        @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserQa) {
    this.rootView = rootView;
    this.flUserQa = flUserQa;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.llCollapsingTitle = llCollapsingTitle;
    this.titleBottomLine = titleBottomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserQa = tvUserQa;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_collapsing_game_qa_appbar, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutCollapsingGameQaAppbarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the missing view, e.g.
    // tv_title if fl_user_qa through tv_sub_title were all found.
    int id;
    missingId: {
        id = R.id.fl_user_qa;
        // The view under fl_user_qa must be a RelativeLayout; any other type makes this cast throw
        // ClassCastException rather than break.
        RelativeLayout flUserQa = (RelativeLayout) rootView.findViewById(id);
        if (flUserQa == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = (ImageView) rootView.findViewById(id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.iv_message;
        ImageView ivMessage = (ImageView) rootView.findViewById(id);
        if (ivMessage == null) {
            break missingId;
        }

        // The root fills llCollapsingTitle with no lookup, so it and getRoot return the same
        // LinearLayout. id still holds iv_message's id here, but no break follows before id is
        // reassigned.
        LinearLayout llCollapsingTitle = (LinearLayout) rootView;

        id = R.id.title_bottom_line;
        TextView titleBottomLine = (TextView) rootView.findViewById(id);
        if (titleBottomLine == null) {
            break missingId;
        }

        id = R.id.tv_sub_title;
        TextView tvSubTitle = (TextView) rootView.findViewById(id);
        if (tvSubTitle == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = (TextView) rootView.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.tv_user_qa;
        TextView tvUserQa = (TextView) rootView.findViewById(id);
        if (tvUserQa == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout, the same condition the
        // llCollapsingTitle assignment above already relies on.
        return new LayoutCollapsingGameQaAppbarBinding((LinearLayout) rootView, flUserQa, ivBack,
                ivMessage, llCollapsingTitle, titleBottomLine, tvSubTitle, tvTitle, tvUserQa);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
