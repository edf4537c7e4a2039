/*
 * Binds the views of the fragment_me_deal layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also hand an existing
 * view tree straight to bind. bind looks up each required view in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Otherwise it passes every
 * reference to the private constructor. Every field is final, so a binding keeps pointing at the
 * tree it was bound to and never switches to another.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once construction succeeds.
 */
public final class FragmentMeDealBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind requires it to be a LinearLayout and also
     * exposes the same object as llRootview.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline guideTop;

    /**
     * Holds a nested binding for the included title layout rather than a plain view; bind builds
     * it with LayoutCommonTitleBinding.bind from the view found under include_header.
     */
    @NonNull
    public final LayoutCommonTitleBinding includeHeader;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View ivTop;

    @NonNull
    public final NestedScrollView llContentLayout;

    /**
     * Same object as rootView: bind takes it from the root by a cast, not by an id lookup, so it
     * is never the view reported as missing.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL1;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL2;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL3;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL4;

    @NonNull
    public final TableRow trDestroy;

    @NonNull
    public final TableRow trKefu;

    @NonNull
    public final TableRow trKnow;

    @NonNull
    public final TableRow trMessage;

    @NonNull
    public final TableRow trPrivacy;

    @NonNull
    public final TableRow trProtocol;

    @NonNull
    public final TableRow trRecord;

    @NonNull
    public final TableRow trSettings;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View vMessageDot;

    @NonNull
    public final View vUserAction;

    /**
     * Only stores references; all null checks happen in bind before this runs, and the argument
     * order must match the single call at the end of bind.
     */
    private FragmentMeDealBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
            @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
            @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
            @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
            @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
            @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trDestroy, @NonNull TableRow trKefu,
            @NonNull TableRow trKnow, @NonNull TableRow trMessage, @NonNull TableRow trPrivacy,
            @NonNull TableRow trProtocol, @NonNull TableRow trRecord, @NonNull TableRow trSettings,
            @NonNull TextView tvMobile, @NonNull TextView tvNickname, @NonNull TextView tvTips,
            @NonNull TextView tvUsername, @NonNull View vMessageDot, @NonNull View vUserAction) {
        this.rootView = rootView;
        this.guideTop = guideTop;
        this.includeHeader = includeHeader;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.llContentLayout = llContentLayout;
        this.llRootview = llRootview;
        this.qmuiLL1 = qmuiLL1;
        this.qmuiLL2 = qmuiLL2;
        this.qmuiLL3 = qmuiLL3;
        this.qmuiLL4 = qmuiLL4;
        this.trDestroy = trDestroy;
        this.trKefu = trKefu;
        this.trKnow = trKnow;
        this.trMessage = trMessage;
        this.trPrivacy = trPrivacy;
        this.trProtocol = trProtocol;
        this.trRecord = trRecord;
        this.trSettings = trSettings;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.tvTips = tvTips;
        this.tvUsername = tvUsername;
        this.vMessageDot = vMessageDot;
        this.vUserAction = vUserAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMeDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params for the root, since
     * attachToRoot is passed as false. Attaching is done separately by addView before bind runs,
     * so bind sees the same root either way. A true attachToParent calls addView on parent, so
     * that case needs a non-null parent.
     */
    @NonNull
    public static FragmentMeDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeDealBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, while the success
        // path returns from inside it, so code after the block runs only when a view is missing.
        missingId: {
            id = R.id.guide_top;
            Guideline guideTop = rootView.findViewById(id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = rootView.findViewById(id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header view is checked for null first, then wrapped in its own binding, so a
            // missing include_header is reported here under its own id.
            LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

            id = R.id.ivIcon;
            CircleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivTop;
            View ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            NestedScrollView llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            // Casting here throws ClassCastException when the passed view is not a LinearLayout;
            // that happens after the earlier lookups succeed and before the later ones run.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.qmuiLL1;
            QMUIRoundLinearLayout qmuiLL1 = rootView.findViewById(id);
            if (qmuiLL1 == null) {
                break missingId;
            }

            id = R.id.qmuiLL2;
            QMUIRoundLinearLayout qmuiLL2 = rootView.findViewById(id);
            if (qmuiLL2 == null) {
                break missingId;
            }

            id = R.id.qmuiLL3;
            QMUIRoundLinearLayout qmuiLL3 = rootView.findViewById(id);
            if (qmuiLL3 == null) {
                break missingId;
            }

            id = R.id.qmuiLL4;
            QMUIRoundLinearLayout qmuiLL4 = rootView.findViewById(id);
            if (qmuiLL4 == null) {
                break missingId;
            }

            id = R.id.trDestroy;
            TableRow trDestroy = rootView.findViewById(id);
            if (trDestroy == null) {
                break missingId;
            }

            id = R.id.trKefu;
            TableRow trKefu = rootView.findViewById(id);
            if (trKefu == null) {
                break missingId;
            }

            id = R.id.trKnow;
            TableRow trKnow = rootView.findViewById(id);
            if (trKnow == null) {
                break missingId;
            }

            id = R.id.trMessage;
            TableRow trMessage = rootView.findViewById(id);
            if (trMessage == null) {
                break missingId;
            }

            id = R.id.trPrivacy;
            TableRow trPrivacy = rootView.findViewById(id);
            if (trPrivacy == null) {
                break missingId;
            }

            id = R.id.trProtocol;
            TableRow trProtocol = rootView.findViewById(id);
            if (trProtocol == null) {
                break missingId;
            }

            id = R.id.trRecord;
            TableRow trRecord = rootView.findViewById(id);
            if (trRecord == null) {
                break missingId;
            }

            id = R.id.trSettings;
            TableRow trSettings = rootView.findViewById(id);
            if (trSettings == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.vMessageDot;
            View vMessageDot = rootView.findViewById(id);
            if (vMessageDot == null) {
                break missingId;
            }

            id = R.id.vUserAction;
            View vUserAction = rootView.findViewById(id);
            if (vUserAction == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; it is the same object already
            // passed as llRootview.
            return new FragmentMeDealBinding((LinearLayout) rootView, guideTop, binding_includeHeader, ivIcon,
                    ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4, trDestroy,
                    trKefu, trKnow, trMessage, trPrivacy, trProtocol, trRecord, trSettings, tvMobile, tvNickname,
                    tvTips, tvUsername, vMessageDot, vUserAction);
        }
        // Reached only through a break, so id still holds the first id whose lookup failed.
        // Example: if guide_top through ivRight are found but ivTop is absent, id is R.id.ivTop at
        // the break, the qmuiLL and later lookups never run, and the message ends in a resource
        // name of the form package:id/ivTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
