/*
 * Wraps the view tree of the password-reset layout fragment_audit_reset_password and exposes 17 of
 * its descendants as typed, final, non-null fields. inflate builds the tree and passes it to bind.
 * bind looks up every required child by ID under the root, casts the root to RelativeLayout and
 * passes everything to the private constructor, which only stores it. The first required ID not
 * found aborts bind with a NullPointerException naming it, so a binding either holds all 17 views
 * or is not created.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.game277.btgame.R;

public final class FragmentAuditResetPasswordBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class; exposed only through
     * getRoot, which returns this same instance on every call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperButton btnComplete;

    @NonNull
    public final CheckBox cbPasswordVisible;

    @NonNull
    public final AppCompatEditText etAccount;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatEditText etVerificationCode;

    @NonNull
    public final ImageView forgetIv1;

    @NonNull
    public final ImageView forgetIv2;

    @NonNull
    public final ImageView forgetIv3;

    @NonNull
    public final TextView forgetTv1;

    @NonNull
    public final View forgetV;

    @NonNull
    public final View forgetV1;

    @NonNull
    public final View forgetV2;

    @NonNull
    public final View forgetV3;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvContactKefu;

    @NonNull
    public final TextView tvNotAcceptCode;

    /**
     * Declared as SuperButton, not TextView, so the view at tv_send_code must be a SuperButton or
     * bind throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final SuperButton tvSendCode;

    /**
     * Called only from bind once all 17 lookups have succeeded; the argument order there must
     * match this parameter list.
     */
    private FragmentAuditResetPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperButton btnComplete, @NonNull CheckBox cbPasswordVisible,
            @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPassword,
            @NonNull AppCompatEditText etVerificationCode, @NonNull ImageView forgetIv1,
            @NonNull ImageView forgetIv2, @NonNull ImageView forgetIv3,
            @NonNull TextView forgetTv1, @NonNull View forgetV, @NonNull View forgetV1,
            @NonNull View forgetV2, @NonNull View forgetV3, @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvContactKefu, @NonNull TextView tvNotAcceptCode,
            @NonNull SuperButton tvSendCode) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.cbPasswordVisible = cbPasswordVisible;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etVerificationCode = etVerificationCode;
        this.forgetIv1 = forgetIv1;
        this.forgetIv2 = forgetIv2;
        this.forgetIv3 = forgetIv3;
        this.forgetTv1 = forgetTv1;
        this.forgetV = forgetV;
        this.forgetV1 = forgetV1;
        this.forgetV2 = forgetV2;
        this.forgetV3 = forgetV3;
        this.llContentLayout = llContentLayout;
        this.tvContactKefu = tvContactKefu;
        this.tvNotAcceptCode = tvNotAcceptCode;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so its layout_
        // size attributes take effect only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root, which bind
        // needs; passing parent still gives that root LayoutParams that match the parent.
        View root = inflater.inflate(R.layout.fragment_audit_reset_password, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it; the root
        // joins the parent before bind, so it stays added even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditResetPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the first missing view can be reported.
        int id;
        // Lookups run in alphabetical order of ID name and stop at the first miss: if both
        // et_password and tv_send_code were absent, the exception would name et_password only.
        missingId: {
            id = R.id.btn_complete;
            SuperButton btnComplete = rootView.findViewById(id);
            if (btnComplete == null) {
                break missingId;
            }
            // cb_password_visible and ll_content_layout are also looked up by the register
            // binding; findViewById searches only rootView and its descendants, so each binding
            // resolves these IDs within its own tree.
            id = R.id.cb_password_visible;
            CheckBox cbPasswordVisible = rootView.findViewById(id);
            if (cbPasswordVisible == null) {
                break missingId;
            }
            id = R.id.et_account;
            AppCompatEditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }
            id = R.id.et_password;
            AppCompatEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.et_verification_code;
            AppCompatEditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }
            id = R.id.forget_iv1;
            ImageView forgetIv1 = rootView.findViewById(id);
            if (forgetIv1 == null) {
                break missingId;
            }
            id = R.id.forget_iv2;
            ImageView forgetIv2 = rootView.findViewById(id);
            if (forgetIv2 == null) {
                break missingId;
            }
            id = R.id.forget_iv3;
            ImageView forgetIv3 = rootView.findViewById(id);
            if (forgetIv3 == null) {
                break missingId;
            }
            id = R.id.forget_tv1;
            TextView forgetTv1 = rootView.findViewById(id);
            if (forgetTv1 == null) {
                break missingId;
            }
            id = R.id.forget_v;
            View forgetV = rootView.findViewById(id);
            if (forgetV == null) {
                break missingId;
            }
            id = R.id.forget_v1;
            View forgetV1 = rootView.findViewById(id);
            if (forgetV1 == null) {
                break missingId;
            }
            id = R.id.forget_v2;
            View forgetV2 = rootView.findViewById(id);
            if (forgetV2 == null) {
                break missingId;
            }
            id = R.id.forget_v3;
            View forgetV3 = rootView.findViewById(id);
            if (forgetV3 == null) {
                break missingId;
            }
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }
            id = R.id.tv_contact_kefu;
            TextView tvContactKefu = rootView.findViewById(id);
            if (tvContactKefu == null) {
                break missingId;
            }
            id = R.id.tv_not_accept_code;
            TextView tvNotAcceptCode = rootView.findViewById(id);
            if (tvNotAcceptCode == null) {
                break missingId;
            }
            id = R.id.tv_send_code;
            SuperButton tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Succeeds only when the layout's root element is a RelativeLayout or a subclass;
            // otherwise ClassCastException is thrown here, after all child lookups have passed.
            return new FragmentAuditResetPasswordBinding((RelativeLayout) rootView, btnComplete,
                    cbPasswordVisible, etAccount, etPassword, etVerificationCode, forgetIv1,
                    forgetIv2, forgetIv3, forgetTv1, forgetV, forgetV1, forgetV2, forgetV3,
                    llContentLayout, tvContactKefu, tvNotAcceptCode, tvSendCode);
        }
        // Maps the failed numeric ID to its package:type/entry name for the message, for example
        // one ending in id/et_verification_code, and then throws instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
