/*
 * Binds the dialog layout layout_dialog_xh_recycle to typed fields: one EditText, one LinearLayout
 * and nine TextViews, reached without lookups of the caller's own. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds an
 * instance only when all eleven are found. Otherwise it throws, naming the first id that is
 * missing. Every field is final, so one instance stays tied to one view tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogXhRecycleBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final LinearLayout llVerificationCode;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final TextView tvXhAccount;

    @NonNull
    public final TextView tvXhRecharge;

    @NonNull
    public final TextView tvXhRecyclePrice;

    private LayoutDialogXhRecycleBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etVerificationCode, @NonNull LinearLayout llVerificationCode,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvGameName,
            @NonNull TextView tvSendCode, @NonNull TextView tvUserMobile,
            @NonNull TextView tvXhAccount, @NonNull TextView tvXhRecharge,
            @NonNull TextView tvXhRecyclePrice) {
        this.rootView = rootView;
        this.etVerificationCode = etVerificationCode;
        this.llVerificationCode = llVerificationCode;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDialogTitle = tvDialogTitle;
        this.tvGameName = tvGameName;
        this.tvSendCode = tvSendCode;
        this.tvUserMobile = tvUserMobile;
        this.tvXhAccount = tvXhAccount;
        this.tvXhRecharge = tvXhRecharge;
        this.tvXhRecyclePrice = tvXhRecyclePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogXhRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. With false, the
        // inflater returns the layout's own root and attaches nothing; any attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.layout_dialog_xh_recycle, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogXhRecycleBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the id in id before the lookup, so when a lookup fails, id holds
            // the view that was not found. findViewById checks the root itself as well as all of
            // its descendants.
            id = R.id.et_verification_code;
            EditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.ll_verification_code;
            LinearLayout llVerificationCode = rootView.findViewById(id);
            if (llVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_user_mobile;
            TextView tvUserMobile = rootView.findViewById(id);
            if (tvUserMobile == null) {
                break missingId;
            }

            id = R.id.tv_xh_account;
            TextView tvXhAccount = rootView.findViewById(id);
            if (tvXhAccount == null) {
                break missingId;
            }

            id = R.id.tv_xh_recharge;
            TextView tvXhRecharge = rootView.findViewById(id);
            if (tvXhRecharge == null) {
                break missingId;
            }

            id = R.id.tv_xh_recycle_price;
            TextView tvXhRecyclePrice = rootView.findViewById(id);
            if (tvXhRecyclePrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new LayoutDialogXhRecycleBinding((LinearLayout) rootView, etVerificationCode,
                    llVerificationCode, tvCancel, tvConfirm, tvDialogTitle, tvGameName, tvSendCode,
                    tvUserMobile, tvXhAccount, tvXhRecharge, tvXhRecyclePrice);
        }
        // Reached only through a break. For example, if tv_cancel is absent, id still holds
        // R.id.tv_cancel, so the message ends with its full package:type/entry resource name. The
        // String may share the label's name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
