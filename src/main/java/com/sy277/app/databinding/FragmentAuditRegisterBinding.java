/*
 * Wraps the view tree of the registration layout fragment_audit_register and exposes 22 of its
 * descendants as typed, final, non-null fields, so callers reach them without their own lookups.
 * Control runs from inflate to bind to the private constructor. inflate builds the tree from the
 * layout resource. bind finds every required child by ID under the given root, casts the root to
 * RelativeLayout and hands everything to the constructor, which only stores it. A binding is
 * filled in one step and never changes afterwards. If any required ID is absent, bind stops with a
 * NullPointerException naming that ID, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.game277.btgame.R;

public final class FragmentAuditRegisterBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout because bind casts the supplied view to that class;
     * callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperButton btnRegister;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final CheckBox cbPasswordVisible;

    @NonNull
    public final CheckBox cbPasswordVisibleConfirm;

    @NonNull
    public final ConstraintLayout clLayoutRegisterAccount;

    @NonNull
    public final AppCompatEditText etRegisterAccount;

    @NonNull
    public final AppCompatEditText etRegisterAccountPassword;

    @NonNull
    public final AppCompatEditText etRegisterAccountPasswordConfirm;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final ImageView registerIv4;

    @NonNull
    public final ImageView registerIv5;

    @NonNull
    public final ImageView registerIv6;

    @NonNull
    public final TextView registerTv1;

    @NonNull
    public final TextView registerTv11;

    @NonNull
    public final View registerV;

    @NonNull
    public final View registerV4;

    @NonNull
    public final View registerV5;

    @NonNull
    public final View registerV6;

    @NonNull
    public final View registerV7;

    @NonNull
    public final TextView tvRegisterAgreement;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvUserPrivacy;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is assigned
     * once with a non-null view; the argument order in bind must be kept in step with this
     * parameter list when views are added or removed.
     */
    private FragmentAuditRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperButton btnRegister, @NonNull CheckBox cbAgreement,
            @NonNull CheckBox cbPasswordVisible, @NonNull CheckBox cbPasswordVisibleConfirm,
            @NonNull ConstraintLayout clLayoutRegisterAccount,
            @NonNull AppCompatEditText etRegisterAccount,
            @NonNull AppCompatEditText etRegisterAccountPassword,
            @NonNull AppCompatEditText etRegisterAccountPasswordConfirm,
            @NonNull LinearLayout llContentLayout, @NonNull ImageView registerIv4,
            @NonNull ImageView registerIv5, @NonNull ImageView registerIv6,
            @NonNull TextView registerTv1, @NonNull TextView registerTv11, @NonNull View registerV,
            @NonNull View registerV4, @NonNull View registerV5, @NonNull View registerV6,
            @NonNull View registerV7, @NonNull TextView tvRegisterAgreement,
            @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPrivacy) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cbAgreement = cbAgreement;
        this.cbPasswordVisible = cbPasswordVisible;
        this.cbPasswordVisibleConfirm = cbPasswordVisibleConfirm;
        this.clLayoutRegisterAccount = clLayoutRegisterAccount;
        this.etRegisterAccount = etRegisterAccount;
        this.etRegisterAccountPassword = etRegisterAccountPassword;
        this.etRegisterAccountPasswordConfirm = etRegisterAccountPasswordConfirm;
        this.llContentLayout = llContentLayout;
        this.registerIv4 = registerIv4;
        this.registerIv5 = registerIv5;
        this.registerIv6 = registerIv6;
        this.registerTv1 = registerTv1;
        this.registerTv11 = registerTv11;
        this.registerV = registerV;
        this.registerV4 = registerV4;
        this.registerV5 = registerV5;
        this.registerV6 = registerV6;
        this.registerV7 = registerV7;
        this.tvRegisterAgreement = tvRegisterAgreement;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPrivacy = tvUserPrivacy;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast; every call
     * returns the same instance stored at construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * own layout_ size attributes do not take effect until something adds the root to a container.
     */
    @NonNull
    public static FragmentAuditRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true: with
        // attachment it would return the parent instead of the new tree, and bind needs the
        // layout's own root. Passing parent still lets the inflater create matching LayoutParams
        // for that root.
        View root = inflater.inflate(R.layout.fragment_audit_register, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly; the root is added before bind runs, so if bind then throws, the root is
        // already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, not only one made by inflate, as long as its tree holds every required ID;
     * findViewById searches rootView itself and all its descendants.
     */
    @NonNull
    public static FragmentAuditRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the first missing view can be reported.
        int id;
        // The labelled block lets any failed lookup skip the return and fall to the error path
        // with id still holding the ID that failed. Lookups go in alphabetical order of ID name,
        // so if both cb_password_visible and tv_user_privacy were missing, only
        // cb_password_visible would be reported.
        missingId: {
            id = R.id.btn_register;
            // findViewById is generic, so its result is cast to SuperButton at this assignment; a
            // view of another class under btn_register throws ClassCastException here instead of
            // being reported as missing.
            SuperButton btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }
            id = R.id.cb_agreement;
            CheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }
            id = R.id.cb_password_visible;
            CheckBox cbPasswordVisible = rootView.findViewById(id);
            if (cbPasswordVisible == null) {
                break missingId;
            }
            id = R.id.cb_password_visible_confirm;
            CheckBox cbPasswordVisibleConfirm = rootView.findViewById(id);
            if (cbPasswordVisibleConfirm == null) {
                break missingId;
            }
            id = R.id.cl_layout_register_account;
            ConstraintLayout clLayoutRegisterAccount = rootView.findViewById(id);
            if (clLayoutRegisterAccount == null) {
                break missingId;
            }
            id = R.id.et_register_account;
            AppCompatEditText etRegisterAccount = rootView.findViewById(id);
            if (etRegisterAccount == null) {
                break missingId;
            }
            id = R.id.et_register_account_password;
            AppCompatEditText etRegisterAccountPassword = rootView.findViewById(id);
            if (etRegisterAccountPassword == null) {
                break missingId;
            }
            id = R.id.et_register_account_password_confirm;
            AppCompatEditText etRegisterAccountPasswordConfirm = rootView.findViewById(id);
            if (etRegisterAccountPasswordConfirm == null) {
                break missingId;
            }
            // The reset-password and transaction-buy bindings look up the same ll_content_layout
            // ID, but because the search covers only rootView's tree, each binding gets its own
            // layout's view.
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }
            id = R.id.register_iv4;
            ImageView registerIv4 = rootView.findViewById(id);
            if (registerIv4 == null) {
                break missingId;
            }
            id = R.id.register_iv5;
            ImageView registerIv5 = rootView.findViewById(id);
            if (registerIv5 == null) {
                break missingId;
            }
            id = R.id.register_iv6;
            ImageView registerIv6 = rootView.findViewById(id);
            if (registerIv6 == null) {
                break missingId;
            }
            id = R.id.register_tv1;
            TextView registerTv1 = rootView.findViewById(id);
            if (registerTv1 == null) {
                break missingId;
            }
            id = R.id.register_tv11;
            TextView registerTv11 = rootView.findViewById(id);
            if (registerTv11 == null) {
                break missingId;
            }
            // registerV through registerV7 are typed as plain View, so any view class at these IDs
            // passes; only their presence is checked.
            id = R.id.register_v;
            View registerV = rootView.findViewById(id);
            if (registerV == null) {
                break missingId;
            }
            id = R.id.register_v4;
            View registerV4 = rootView.findViewById(id);
            if (registerV4 == null) {
                break missingId;
            }
            id = R.id.register_v5;
            View registerV5 = rootView.findViewById(id);
            if (registerV5 == null) {
                break missingId;
            }
            id = R.id.register_v6;
            View registerV6 = rootView.findViewById(id);
            if (registerV6 == null) {
                break missingId;
            }
            id = R.id.register_v7;
            View registerV7 = rootView.findViewById(id);
            if (registerV7 == null) {
                break missingId;
            }
            id = R.id.tv_register_agreement;
            TextView tvRegisterAgreement = rootView.findViewById(id);
            if (tvRegisterAgreement == null) {
                break missingId;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R.id.tv_user_privacy;
            TextView tvUserPrivacy = rootView.findViewById(id);
            if (tvUserPrivacy == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout or a subclass;
            // any other root throws ClassCastException here, and only after every child lookup has
            // passed.
            return new FragmentAuditRegisterBinding((RelativeLayout) rootView, btnRegister,
                    cbAgreement, cbPasswordVisible, cbPasswordVisibleConfirm, clLayoutRegisterAccount,
                    etRegisterAccount, etRegisterAccountPassword, etRegisterAccountPasswordConfirm,
                    llContentLayout, registerIv4, registerIv5, registerIv6, registerTv1,
                    registerTv11, registerV, registerV4, registerV5, registerV6, registerV7,
                    tvRegisterAgreement, tvUserAgreement, tvUserPrivacy);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the
        // message ends in text such as id/tv_user_privacy rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind; the message is
        // the fixed prefix followed directly by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
