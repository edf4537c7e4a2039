/*
 * Binds the fragment_pay_card_info layout to typed fields under a LinearLayout root. The fields
 * are a get-card button, a content LinearLayout and six text views for card title, content,
 * description, usage, validity and gift count. inflate builds the tree and passes it to bind. bind
 * finds all eight children in a fixed order and builds the binding only when each one is present.
 * Otherwise it throws, naming the first child it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentPayCardInfoBinding implements ViewBinding {
    /**
     * Exposed through getRoot only; bind sets it by casting its argument rather than by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetCard;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvCardContent;

    @NonNull
    public final TextView tvCardDescription;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvCardUsage;

    @NonNull
    public final TextView tvCardValidity;

    @NonNull
    public final TextView tvGiftCount;

    /**
     * Private, so the only way in is bind, which has checked all eight children for null.
     */
    private FragmentPayCardInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCard,
            @NonNull LinearLayout llContentLayout, @NonNull TextView tvCardContent,
            @NonNull TextView tvCardDescription, @NonNull TextView tvCardTitle, @NonNull TextView tvCardUsage,
            @NonNull TextView tvCardValidity, @NonNull TextView tvGiftCount) {
        this.rootView = rootView;
        this.btnGetCard = btnGetCard;
        this.llContentLayout = llContentLayout;
        this.tvCardContent = tvCardContent;
        this.tvCardDescription = tvCardDescription;
        this.tvCardTitle = tvCardTitle;
        this.tvCardUsage = tvCardUsage;
        this.tvCardValidity = tvCardValidity;
        this.tvGiftCount = tvGiftCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params only; attachment happens on the next step when asked,
        // and asking needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayCardInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view; with
        // btn_get_card found but tv_card_content and tv_gift_count both missing, the message names
        // tv_card_content.
        missingId: {
            id = R.id.btn_get_card;
            // findViewById also casts to the declared type, so a view with this ID but another
            // class throws ClassCastException here instead of reaching the missing-view message.
            Button btnGetCard = rootView.findViewById(id);
            if (btnGetCard == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_card_content;
            TextView tvCardContent = rootView.findViewById(id);
            if (tvCardContent == null) {
                break missingId;
            }

            id = R.id.tv_card_description;
            TextView tvCardDescription = rootView.findViewById(id);
            if (tvCardDescription == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = rootView.findViewById(id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_card_usage;
            TextView tvCardUsage = rootView.findViewById(id);
            if (tvCardUsage == null) {
                break missingId;
            }

            id = R.id.tv_card_validity;
            TextView tvCardValidity = rootView.findViewById(id);
            if (tvCardValidity == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = rootView.findViewById(id);
            if (tvGiftCount == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup succeeds; another root type
            // throws ClassCastException here.
            return new FragmentPayCardInfoBinding((LinearLayout) rootView, btnGetCard, llContentLayout, tvCardContent,
                    tvCardDescription, tvCardTitle, tvCardUsage, tvCardValidity, tvGiftCount);
        }
        // Only a break reaches here; the ID left in id becomes a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
