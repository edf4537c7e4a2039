/*
 * Maps the layout_dialog_transaction_change_price layout, a LinearLayout root, onto typed fields
 * for two Buttons, two EditTexts and one TextView. The inflate overloads build the tree and pass
 * its root to bind, which searches for the five ids in a fixed order and throws on the first one
 * it cannot find. A binding is therefore only returned when every field refers to a real view, and
 * the final fields never change afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogTransactionChangePriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancel;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final EditText etChangePrice;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvGetPrice;

    /**
     * Private; bind is the only caller, so no field is ever null.
     */
    private LayoutDialogTransactionChangePriceBinding(@NonNull LinearLayout rootView,
                                                      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
                                                      @NonNull EditText etChangePrice, @NonNull EditText etPassword,
                                                      @NonNull TextView tvGetPrice) {
        this.rootView = rootView;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogConfirm = btnDialogConfirm;
        this.etChangePrice = etChangePrice;
        this.etPassword = etPassword;
        this.tvGetPrice = tvGetPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTransactionChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTransactionChangePriceBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added by hand instead,
        // which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_dialog_transaction_change_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTransactionChangePriceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Order matters for the error: with et_password and tv_get_price both missing, the break
        // happens at et_password and that id is reported.
        missingId: {
            id = R.id.btn_dialog_cancel;
            Button btnDialogCancel = rootView.findViewById(id);
            if (btnDialogCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_confirm;
            Button btnDialogConfirm = rootView.findViewById(id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.et_change_price;
            EditText etChangePrice = rootView.findViewById(id);
            if (etChangePrice == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.tv_get_price;
            TextView tvGetPrice = rootView.findViewById(id);
            if (tvGetPrice == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout, else this cast throws ClassCastException.
            return new LayoutDialogTransactionChangePriceBinding((LinearLayout) rootView, btnDialogCancel,
                    btnDialogConfirm, etChangePrice, etPassword, tvGetPrice);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
