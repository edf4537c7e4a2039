/*
 * Binds the eleven required views of the fragment_modify_password layout to final fields under a
 * LinearLayout root. Callers use one of the inflate overloads, which inflate the layout without
 * attaching it, add it to a parent if asked, and then call bind. An existing tree can also be
 * passed to bind directly. bind resolves the views in a fixed order and throws for the first
 * missing one, naming its resource id, so a returned binding never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentModifyPasswordBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to LinearLayout only after every lookup
     * has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etNewPayPassword;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llReSend;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvNewPassword;

    @NonNull
    public final TextView tvOldBindPhone;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Only assigns fields; bind has already rejected nulls, and its final call must list the
     * arguments in this same order.
     */
    private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etNewPayPassword, @NonNull EditText etVerificationCode, @NonNull FrameLayout flCode,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSend, @NonNull TextView tvAccount,
            @NonNull TextView tvNewPassword, @NonNull TextView tvOldBindPhone, @NonNull TextView tvSecond,
            @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etNewPayPassword = etNewPayPassword;
        this.etVerificationCode = etVerificationCode;
        this.flCode = flCode;
        this.llContentLayout = llContentLayout;
        this.llReSend = llReSend;
        this.tvAccount = tvAccount;
        this.tvNewPassword = tvNewPassword;
        this.tvOldBindPhone = tvOldBindPhone;
        this.tvSecond = tvSecond;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent for layout params. The explicit
        // addView attaches instead, and a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null result breaks out of this labeled block to the throw below, and the success
        // path returns from inside it.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_new_pay_password;
            EditText etNewPayPassword = rootView.findViewById(id);
            if (etNewPayPassword == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.fl_code;
            FrameLayout flCode = rootView.findViewById(id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_re_send;
            LinearLayout llReSend = rootView.findViewById(id);
            if (llReSend == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_new_password;
            TextView tvNewPassword = rootView.findViewById(id);
            if (tvNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_old_bind_phone;
            TextView tvOldBindPhone = rootView.findViewById(id);
            if (tvOldBindPhone == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Unlike FragmentMeDealBinding, the root is cast only here, so a non-LinearLayout root
            // throws ClassCastException only after all eleven lookups have passed.
            return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnConfirm, etNewPayPassword,
                    etVerificationCode, flCode, llContentLayout, llReSend, tvAccount, tvNewPassword, tvOldBindPhone,
                    tvSecond, tvSendCode);
        }
        // id holds the first lookup that failed. For example, if btn_confirm through fl_code are
        // found but ll_content_layout is absent, the break leaves id as R.id.ll_content_layout,
        // the six later lookups never run, and the message ends in that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
